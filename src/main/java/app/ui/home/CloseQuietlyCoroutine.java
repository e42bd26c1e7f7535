package app.ui.home;

/**
 * Coroutine body that calls b() on playerState only when stopPlayer is true.
 */
public final class CloseQuietlyCoroutine extends A2.k_2 implements K2.p_2 {
    public final boolean stopPlayer;
    public final i0.s_2 playerState;

    public CloseQuietlyCoroutine(boolean z, i0.s_2 focusRequester, y2.e_2 continuation) {
        super(2, continuation);
        this.stopPlayer = z;
        this.playerState = focusRequester;
    }

    @Override
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        return new CloseQuietlyCoroutine(this.stopPlayer, this.playerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it directly and returns Unit.
        CloseQuietlyCoroutine closeQuietlyCoroutine = (CloseQuietlyCoroutine) create((U2.G_2) obj, (y2.e_2) obj2);
        t2.M_2 unitValue = t2.M_2.a;
        closeQuietlyCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        if (this.stopPlayer) {
            // Any Exception from b() is ignored, so the coroutine still completes normally. Errors
            // are not caught.
            try {
                this.playerState.b();
            } catch (Exception unused) {
            }
        }
        return t2.M_2.a;
    }
}
