// Stand-in for the R8 name androidx.compose.material3.P_2: material3 IconKt (names.md); a is Icon(ImageVector, ...).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import bridge.Handles;
import java.lang.invoke.MethodHandle;

public final class P_2 {
    private P_2() {
    }

    private static final MethodHandle ICON = Handles.find(IconKt.class, "Icon-ww6aTOc",
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    /** {@code Icon(imageVector, contentDescription, modifier, tint)} with the caller's $changed and $default */
    public static void a(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            ICON.invokeExact(icon, description, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
