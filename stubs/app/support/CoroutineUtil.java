// Stand-in for the invented name support.CoroutineUtil: kotlin.ResultKt.throwOnFailure (names.md).
package support;

import kotlin.ResultKt;

public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
