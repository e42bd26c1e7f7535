// Stand-in for the R8 host h0.f_2 (names.md): r is kotlin.ResultKt.throwOnFailure, which Kotlin callers cannot
// reach by name (it is internal to the standard library).
package h0;

import kotlin.ResultKt;

public final class f_2 {
    private f_2() {
    }

    public static void r(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
