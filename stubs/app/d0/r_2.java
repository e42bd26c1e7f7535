// Stand-in for the R8 name d0.r_2: ui ComposedModifierKt (names.md); c is materializeModifier, a chains the
// window-insets padding onto a modifier.
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class r_2 {
    private r_2() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier a(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
