/*
 * Suspend lambda whose create clones it with the captured enabled flag and FocusRequester for a
 * new continuation, and whose invoke runs the clone's body at once; the body completes without
 * suspending and returns Unit in every case.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls focusRequester.requestFocus() when enabled is true.
 */
public final class CloseIfEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public CloseIfEnabledCoroutine(boolean enabled, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.coroutines.Continuation completion) {
        // The arity 2 matches the two-argument invoke(scope, completion).
        super(2, completion);
        this.enabled = enabled;
        this.focusRequester = focusRequester;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CloseIfEnabledCoroutine(enabled, focusRequester, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CloseIfEnabledCoroutine lambda = (CloseIfEnabledCoroutine) create(scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the enabled check, so in that case no focus request
        // is made.
        ResultKt.throwOnFailure(result);
        if (enabled) {
            // Any exception from focusRequester.requestFocus() is swallowed, so a failure here never cancels
            // the caller.
            try {
                this.focusRequester.requestFocus();
            } catch (Exception ignored) {}
        }
        return Unit.INSTANCE;
    }
}
