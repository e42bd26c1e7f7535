package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Calls b() on resource only when shouldStop is true, and otherwise does nothing.
 */
public final class ShutdownJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldStop;
    public final FocusRequester resource;

    public ShutdownJob(boolean shouldStop, FocusRequester resource, Continuation completion) {
        super(2, completion);
        this.shouldStop = shouldStop;
        this.resource = resource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShutdownJob(shouldStop, resource, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ShutdownJob job = (ShutdownJob) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        if (shouldStop) {
            try {
                // Any exception from b() is dropped, so this job always completes normally.
                this.resource.requestFocus();
            } catch (Exception ignored) {}
        }
        return Unit.INSTANCE;
    }
}
