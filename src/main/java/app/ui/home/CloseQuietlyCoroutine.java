/*
 * Coroutine body, launched with a CoroutineScope, that asks a FocusRequester for focus when the
 * captured enabled flag is true and swallows any Exception this throws. invoke builds a fresh
 * instance through create and runs invokeSuspend once, straight through, since the body has no
 * suspension point.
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
 * Coroutine body that requests focus on focusRequester only when enabled is true.
 */
public final class CloseQuietlyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final FocusRequester focusRequester;

    public CloseQuietlyCoroutine(boolean enabled, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.focusRequester = focusRequester;
    }

    /**
     * Copies the captured flag and requester into a new instance tied to the given continuation;
     * the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CloseQuietlyCoroutine(this.enabled, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CloseQuietlyCoroutine coroutine = (CloseQuietlyCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        // The body is run directly with Unit as its result, and its return value is dropped;
        // invoke always returns Unit.
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.enabled) {
            // Any Exception from requestFocus() is ignored, so the coroutine still completes normally. Errors
            // are not caught.
            try {
                this.focusRequester.requestFocus();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
