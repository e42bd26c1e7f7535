// Stand-in for the R8 name t0.a: androidx.compose.ui.input.key.Key and its Companion (names.md), as packed longs:
// a(x, y) equals-impl0; b Back, c DirectionUp, d DirectionDown, g DirectionCenter, j_3 Enter (the Android keys).
package t0;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key;

public final class a {
    private a() {
    }

    /** Unknown static (names.md); read only, its value unused: taken as Key.Companion. */
    public static final Key.Companion p = Key.Companion;

    public static final long b = j.d_2.h(KeyEvent.KEYCODE_BACK);
    public static final long c = j.d_2.h(KeyEvent.KEYCODE_DPAD_UP);
    public static final long d = j.d_2.h(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long g = j.d_2.h(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long j_3 = j.d_2.h(KeyEvent.KEYCODE_ENTER);

    /** Key.equals-impl0: the packed values compared */
    public static boolean a(long key, long other) {
        return key == other;
    }
}
