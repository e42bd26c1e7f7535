// Stand-in for the R8 host M2.a (kotlin.ranges statics and others merged by R8; names.md, one row per member).
package M2;

import kotlin.ranges.RangesKt;

public final class a {
    private a() {
    }

    /** {@code coerceIn(Float, Float, Float)} */
    public static float s(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** {@code coerceIn(Long, Long, Long)} */
    public static long u(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
