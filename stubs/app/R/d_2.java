// Stand-in for the R8 host R.d_2 (androidx.compose.runtime statics merged by R8; names.md, one row per member).
package R;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class d_2 {
    private d_2() {
    }

    /** {@code updateChangedFlags(int)} */
    public static int Q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
