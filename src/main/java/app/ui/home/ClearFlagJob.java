/*
 * Coroutine body that turns off a boolean flag held in a Compose MutableState unless keepFlag is
 * set. create clones the job for a new continuation, and invoke builds that clone, runs its body
 * at once and returns Unit.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean keepFlag;
    public final androidx.compose.runtime.MutableState state;

    public ClearFlagJob(boolean keepFlag, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.keepFlag = keepFlag;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearFlagJob(keepFlag, state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearFlagJob job = (ClearFlagJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if result carries a failure, and the Unit passed by invoke never does.
        ResultKt.throwOnFailure(result);
        // Writes only when the flag is currently true. A flag that is already false, or keepFlag
        // being true, leaves the state untouched and causes no write.
        if (!keepFlag) {
            androidx.compose.runtime.MutableState state = this.state;
            if (UiComponentsKt.readFlag(state)) {
                UiComponentsKt.writeFlag(state, false);
            }
        }
        return Unit.INSTANCE;
    }
}
