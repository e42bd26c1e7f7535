/*
 * Coroutine body that requests focus on one captured FocusRequester and ignores any Exception from
 * doing so. invoke creates a copy bound to the given completion and runs the body once without
 * suspending.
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
 * Coroutine body that calls requestFocus() on focusRequester and ignores any Exception. Errors still propagate.
 */
public final class StopQuietlyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;

    public StopQuietlyCoroutine(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    /**
     * Only the requester and the continuation are carried over; value is unused.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StopQuietlyCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StopQuietlyCoroutine stopQuietlyCoroutine = (StopQuietlyCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        // The body's return is discarded; invoke always returns Unit, even when requestFocus
        // failed with an Exception.
        stopQuietlyCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if a failed Result is passed in; invoke always passes Unit, so this does not
        // throw on that path.
        ResultKt.throwOnFailure(result);
        try {
            this.focusRequester.requestFocus();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
