package app.ui.home;

/**
 * Coroutine body that calls b() on player and ignores any Exception. Errors still propagate.
 */
public final class StopQuietlyCoroutine extends A2.k_2 implements K2.p_2 {
    public final i0.s_2 player;

    public StopQuietlyCoroutine(i0.s_2 focusRequester, y2.e_2 continuation) {
        super(2, continuation);
        this.player = focusRequester;
    }

    @Override
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        return new StopQuietlyCoroutine(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopQuietlyCoroutine stopQuietlyCoroutine = (StopQuietlyCoroutine) create((U2.G_2) obj, (y2.e_2) obj2);
        t2.M_2 unitValue = t2.M_2.a;
        stopQuietlyCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        try {
            this.player.b();
        } catch (Exception unused) {
        }
        return t2.M_2.a;
    }
}
