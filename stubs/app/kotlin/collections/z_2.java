// Stand-in for the R8 static host kotlin.collections.z_2: unrelated statics merged by R8 (names.md); n is mapCapacity.
package kotlin.collections;

import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.ui.geometry.OffsetKt;

public final class z_2 {
    private z_2() {
    }

    /** {@code mapCapacity(expectedSize)}: the HashMap capacity for that many entries. */
    public static int n(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Packed {@code GridItemSpan(span)} of the lazy grid. */
    public static long b(int span) {
        return LazyGridSpanKt.GridItemSpan(span);
    }

    /** Packed {@code Offset(x, y)}. */
    public static long d(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
