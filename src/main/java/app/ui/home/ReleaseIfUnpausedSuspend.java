package app.ui.home;

/**
 * Unlike the other focus blocks, this calls b() only when enabled is false and playingData is
 * present.
 */
public final class ReleaseIfUnpausedSuspend extends A2.k_2 implements K2.p_2 {
    private final i0.s_2 channelFocus;
    private final boolean enabled;
    private final SeriesResume playingData;

    public ReleaseIfUnpausedSuspend(SeriesResume seriesResume, boolean z, i0.s_2 focusRequester, y2.e_2 continuation) {
        super(2, continuation);
        this.playingData = seriesResume;
        this.enabled = z;
        this.channelFocus = focusRequester;
    }

    @Override // K2.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseIfUnpausedSuspend) create((U2.G_2) obj, (y2.e_2) obj2)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        return new ReleaseIfUnpausedSuspend(this.playingData, this.enabled, this.channelFocus, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object obj) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        SeriesResume seriesResume = this.playingData;
        // If playingData is null, nothing happens whatever enabled holds.
        if (seriesResume != null && !this.enabled) {
            try {
                // An Exception from b() is ignored, so the block returns normally.
                this.channelFocus.b();
            } catch (Exception unused) {
            }
        }
        return t2.M_2.a;
    }
}
