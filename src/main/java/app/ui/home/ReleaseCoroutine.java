/*
 * Coroutine body that, when run, requests focus on one captured FocusRequester. invoke creates a
 * copy bound to the given completion and runs it once without suspending.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Coroutine body that calls requestFocus() on focusRequester. Unlike the quiet variants, nothing is caught, so an
 * exception from requestFocus() escapes the coroutine.
 */
public final class ReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;

    public ReleaseCoroutine(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    /**
     * The value argument is ignored; only the FocusRequester and the continuation go into the new
     * instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReleaseCoroutine releaseCoroutine = (ReleaseCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        // The return of invokeSuspend is discarded and Unit is returned, so any exception from
        // requestFocus reaches the caller of invoke.
        releaseCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
