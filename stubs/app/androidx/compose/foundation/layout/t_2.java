// Stand-in for the R8 name androidx.compose.foundation.layout.t_2 (names.md): h is WindowInsetsHolder.Companion.current;
// the holder's member g is systemBars or safeDrawing (unknown): the system bars. WindowInsetsHolder is Kotlin-internal,
// so Kotlin gets it as an Object and reads g through gOf.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

public final class t_2 {
    private t_2() {
    }

    public static Object h(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }

    public static WindowInsets gOf(Object holder) {
        return ((WindowInsetsHolder) holder).getSystemBars();
    }

    /** b: BoxScopeInstance (align(Modifier, Alignment) as a plain member) */
    public static final BoxScope b = BoxScopeInstance.INSTANCE;
}
