package app.ui.home;

/**
 * One-shot job that reads the flag held in state and hands it to onResult, with no suspension
 * point.
 */
public final class ReadBooleanStateJob extends A2.k_2 implements K2.p_2 {
    public final K2.l_2 onResult;
    public final androidx.compose.runtime.MutableState state;

    public ReadBooleanStateJob(K2.l_2 onResult, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation completion) {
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
        // Each run builds a fresh copy through create and runs it synchronously to the end,
        // returning unit.
        ReadBooleanStateJob job = (ReadBooleanStateJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        t2.M_2 unit = t2.M_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h0.f_2.r(result);
        Boolean value = UiComponentsKt.readFlag(state);
        onResult.invoke(value);
        return t2.M_2.a;
    }
}
