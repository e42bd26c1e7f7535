// Stand-in for the R8 static host h.e_2 (names.md, one row per member): l is kotlin.comparisons compareValues.
package h;

import kotlin.comparisons.ComparisonsKt;

public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int l(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
