// Stand-in for the R8 name M0.n_2: androidx.compose.ui.text.font.FontWeight.Companion (names.md);
// f Normal, g Medium, h SemiBold, i Bold.
package M0;

import androidx.compose.ui.text.font.FontWeight;

public final class n_2 {
    private n_2() {
    }

    public static final FontWeight f = FontWeight.Companion.getNormal();
    public static final FontWeight g = FontWeight.Companion.getMedium();
    public static final FontWeight h = FontWeight.Companion.getSemiBold();
    public static final FontWeight i = FontWeight.Companion.getBold();
}
