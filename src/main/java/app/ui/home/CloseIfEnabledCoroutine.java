package app.ui.home;

/**
 * Coroutine body that calls focusRequester.b() when enabled is true.
 */
public final class CloseIfEnabledCoroutine extends A2.k_2 implements K2.p_2 {
    public final boolean enabled;
    public final i0.s_2 focusRequester;

    public CloseIfEnabledCoroutine(boolean enabled, i0.s_2 focusRequester, y2.e_2 completion) {
        super(2, completion);
        this.enabled = enabled;
        this.focusRequester = focusRequester;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 completion) {
        return new CloseIfEnabledCoroutine(enabled, focusRequester, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CloseIfEnabledCoroutine lambda = (CloseIfEnabledCoroutine) create(scope, (y2.e_2) completion);
        t2.M_2 unit = t2.M_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        if (enabled) {
            // Any exception from focusRequester.b() is swallowed, so a failure here never cancels
            // the caller.
            try {
                this.focusRequester.b();
            } catch (Exception ignored) {}
        }
        return t2.M_2.a;
    }
}
