package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Calls requestFocus() on resource only when shouldStop is true, and otherwise does nothing.
 */
public final class ShutdownJob extends A2.k_2 implements K2.p_2 {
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
    public final Object invoke(Object scope, Object completion) {
        ShutdownJob job = (ShutdownJob) create((CoroutineScope) scope, (Continuation) completion);
        t2.M_2 unit = t2.M_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0.f_2.r(result);
        if (shouldStop) {
            try {
                // Any exception from requestFocus() is dropped, so this job always completes normally.
                this.resource.requestFocus();
            } catch (Exception ignored) {}
        }
        return t2.M_2.a;
    }
}
