// Stand-in for the R8 name P2.l_2: androidx.compose.ui.unit IntSizeKt (names.md).
package P2;

import androidx.compose.ui.unit.IntSizeKt;

public final class l_2 {
    private l_2() {
    }

    /** Packed {@code IntSize(width, height)}. */
    public static long c(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }
}
