package app.ui.home;

/**
 * One-shot coroutine that requests focus only when shouldFocus is set; otherwise it does nothing.
 */
public final class ReleasePlayerJob extends A2.k_2 implements K2.p_2 {
    public final i0.s_2 focusRequester;
    public final boolean shouldFocus;

    public ReleasePlayerJob(boolean shouldFocus, i0.s_2 focusRequester, y2.e_2 continuation) {
        super(2, continuation);
        this.shouldFocus = shouldFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 continuation) {
        return new ReleasePlayerJob(this.shouldFocus, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReleasePlayerJob releasePlayerJob = (ReleasePlayerJob) create((U2.G_2) scope, (y2.e_2) continuation);
        t2.M_2 unitValue = t2.M_2.a;
        releasePlayerJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(result);
        if (this.shouldFocus) {
            try {
                // Any Exception from b() is swallowed, so the coroutine always completes with Unit
                // instead of failing.
                this.focusRequester.b();
            } catch (Exception ignored) {
            }
        }
        return t2.M_2.a;
    }
}
