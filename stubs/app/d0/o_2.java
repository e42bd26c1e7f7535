// Stand-in for the R8 name d0.o_2: Modifier.Companion (names.md); a is the empty Modifier.
package d0;

import androidx.compose.ui.Modifier;

public final class o_2 {
    private o_2() {
    }

    public static final Modifier a = Modifier.Companion;
}
