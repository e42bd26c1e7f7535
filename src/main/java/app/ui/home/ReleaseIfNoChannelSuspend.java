package app.ui.home;

import com.welnozo.player.data.models.Channel;

/**
 * This calls b() only when enabled is true and no Channel is stored in channelListState.
 */
public final class ReleaseIfNoChannelSuspend extends A2.k_2 implements K2.p_2 {
    private final i0.s_2 channelFocus;
    private final R.I0_2 channelListState;
    private final boolean enabled;

    public ReleaseIfNoChannelSuspend(boolean z, i0.s_2 focusRequester, R.I0_2 mutableState, y2.e_2 continuation) {
        super(2, continuation);
        this.enabled = z;
        this.channelFocus = focusRequester;
        this.channelListState = mutableState;
    }

    @Override // K2.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseIfNoChannelSuspend) create((U2.G_2) obj, (y2.e_2) obj2)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        return new ReleaseIfNoChannelSuspend(this.enabled, this.channelFocus, this.channelListState, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object obj) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        // The state must hold a Channel or null. Any other type fails the cast before b() is
        // reached.
        if (this.enabled && ((Channel) this.channelListState.getValue()) == null) {
            try {
                // Any Exception from b() is discarded and the coroutine returns normally.
                this.channelFocus.b();
            } catch (Exception unused) {
            }
        }
        return t2.M_2.a;
    }
}
