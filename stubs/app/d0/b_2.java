// Stand-in for the R8 name d0.b_2: androidx.compose.ui.Alignment.Companion (names.md); a is TopStart, d CenterStart, n
// CenterHorizontally.
package d0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    private b_2() {
    }

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment d = Alignment.Companion.getCenterStart();
    public static final Alignment i = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
}
