package app.ui.home;

/**
 * Coroutine body that calls focusRequester.requestFocus() when enabled is true.
 */
public final class CloseIfEnabledCoroutine extends A2.k_2 implements K2.p_2 {
    public final boolean enabled;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public CloseIfEnabledCoroutine(boolean enabled, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.coroutines.Continuation completion) {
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
        t2.M_2 unit = t2.M_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        if (enabled) {
            // Any exception from focusRequester.requestFocus() is swallowed, so a failure here never cancels
            // the caller.
            try {
                this.focusRequester.requestFocus();
            } catch (Exception ignored) {}
        }
        return t2.M_2.a;
    }
}
