/*
 * Requests focus on a FocusRequester as a coroutine body, but only when shouldFocus was true at
 * construction. invoke builds a fresh copy through create and runs invokeSuspend at once. There is
 * no suspension point, so the focus request happens within that call.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

public final class ReleasePlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;
    public final boolean shouldFocus;

    public ReleasePlayerJob(boolean shouldFocus, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.shouldFocus = shouldFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the value argument and copies both captured fields into the new instance.
        return new ReleasePlayerJob(this.shouldFocus, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReleasePlayerJob releasePlayerJob = (ReleasePlayerJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        releasePlayerJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result it resumes with carries a failure; on the direct path from invoke
        // it receives Unit and passes.
        ResultKt.throwOnFailure(result);
        // With shouldFocus false, the FocusRequester is never touched and Unit is returned at
        // once.
        if (this.shouldFocus) {
            try {
                // Any Exception from requestFocus() is swallowed, so the coroutine always completes with Unit
                // instead of failing.
                this.focusRequester.requestFocus();
            } catch (Exception ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
