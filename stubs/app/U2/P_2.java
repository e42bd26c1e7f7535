// Stand-in for the R8 name U2.P_2: kotlinx.coroutines DelayKt (names.md); a is delay(ms) called with an explicit continuation.
package U2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class P_2 {
    private P_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
