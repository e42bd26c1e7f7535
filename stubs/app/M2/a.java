// Stand-in for the R8 host M2.a (kotlin.ranges statics and others merged by R8; names.md, one row per member).
package M2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MovieKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ranges.RangesKt;

public final class a {
    private a() {
    }

    /** {@code coerceIn(Long, Long, Long)} */
    public static long u(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** the movie fallback icon, {@code Icons.Filled.Movie} (guess) */
    public static ImageVector F() {
        return MovieKt.getMovie(Icons.Filled.INSTANCE);
    }
    /** b: the cache field of Icons.Filled.Fullscreen (rebuilt inline by its caller) */
    public static androidx.compose.ui.graphics.vector.ImageVector b;
}
