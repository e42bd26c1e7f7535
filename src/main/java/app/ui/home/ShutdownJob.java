/*
 * Coroutine body that requests Compose focus for a FocusRequester when its boolean is true. create
 * makes a copy bound to a new continuation, and invoke runs that copy's body right away with Unit.
 * Each launch therefore reads the same captured boolean and requester.
 */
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
 * Calls requestFocus() on resource only when shouldStop is true, and otherwise does nothing.
 */
public final class ShutdownJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. A false value makes the body a no-op apart from the failure check.
     */
    public final boolean shouldStop;
    /**
     * A null requester also ends in the catch, because the resulting NullPointerException is an
     * Exception.
     */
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
    public final Object invoke(Object scope, Object completion) {
        ShutdownJob job = (ShutdownJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (shouldStop) {
            try {
                // Any exception from requestFocus() is dropped, so this job always completes normally.
                this.resource.requestFocus();
            } catch (Exception ignored) {}
        }
        return Unit.INSTANCE;
    }
}
