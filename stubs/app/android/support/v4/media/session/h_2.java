// Stand-in for the R8 host android.support.v4.media.session.h_2 (names.md, one row per member): W is
// WindowCompat.setDecorFitsSystemWindows, S is rememberSaveable(inputs, saver, key, init) with an explicit composer,
// d is DragAndDropModifierNode's private contains (library copies only), E is TextUnitKt.getSp(Int) (n.sp, packed).
package android.support.v4.media.session;

import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.core.view.WindowCompat;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    private h_2() {
    }

    public static long E(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static void W(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** R8 removed the key parameter: $default 4 marks it defaulted, so null goes in its place. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object S(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null, (Function0<Object>) init,
                composer, changed, defaults);
    }

    /**
     * DragAndDropModifierNode's private contains(positionInRoot), unreachable: the plainest declaration, no position
     * is inside.
     */
    public static boolean d(Object node, long positionInRoot) {
        return false;
    }

    /** a_2: the cache field of Icons.Filled.AspectRatio (built inline by its caller, TrackSelectionPanel) */
    public static androidx.compose.ui.graphics.vector.ImageVector a_2;

    /** F: Icons.Filled.FavoriteBorder */
    public static androidx.compose.ui.graphics.vector.ImageVector F() {
        return androidx.compose.material.icons.filled.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** A: {@code Icons.Filled.PlayArrow} */
    public static androidx.compose.ui.graphics.vector.ImageVector A() {
        return androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
