package app.ui.home;

/**
 * When enabled is true, this calls b() on playerFocus once. When enabled is false, it does
 * nothing.
 */
public final class ReleasePlayerSuspend extends A2.k_2 implements K2.p_2 {
    private final boolean enabled;
    private final i0.s_2 playerFocus;

    public ReleasePlayerSuspend(boolean z, i0.s_2 focusRequester, y2.e_2 continuation) {
        super(2, continuation);
        this.enabled = z;
        this.playerFocus = focusRequester;
    }

    @Override // K2.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleasePlayerSuspend) create((U2.G_2) obj, (y2.e_2) obj2)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        return new ReleasePlayerSuspend(this.enabled, this.playerFocus, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object obj) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        if (this.enabled) {
            try {
                // Any Exception from b() is ignored, so this block still returns normally.
                this.playerFocus.b();
            } catch (Exception unused) {
            }
        }
        return t2.M_2.a;
    }
}
