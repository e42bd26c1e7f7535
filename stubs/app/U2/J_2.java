// Stand-in for the R8 name U2.J_2 (the same R8 class as app.jobs.J_2, whose other members live there): i is
// kotlinx.coroutines BuildersKt.launch$default(scope, context, start, block) with R8's argument order
// (scope, context, block, mask); mask 3 defaults context and start.
package U2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class J_2 {
    private J_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job i(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }
}
