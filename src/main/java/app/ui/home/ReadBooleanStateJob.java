/*
 * Coroutine body that reads a boolean from a Compose MutableState through UiComponentsKt.readFlag
 * and hands it to a callback. create copies the callback and state onto a new continuation, and
 * invoke runs that copy's body immediately with Unit.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadBooleanStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onResult;
    public final androidx.compose.runtime.MutableState state;

    public ReadBooleanStateJob(Function1 onResult, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReadBooleanStateJob(onResult, state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReadBooleanStateJob job = (ReadBooleanStateJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The read happens when the body runs, not at construction, so onResult gets the state's
        // value at that moment.
        Boolean value = UiComponentsKt.readFlag(state);
        // The callback runs once per run of the body, and any exception it throws propagates out
        // of invokeSuspend.
        onResult.invoke(value);
        return Unit.INSTANCE;
    }
}
