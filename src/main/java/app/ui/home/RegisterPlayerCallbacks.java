package app.ui.home;

import app.compose.StateUpdater;
import app.iptv2.IptvViewModel;
import app.stream.PlaybackController;

public final class RegisterPlayerCallbacks extends A2.k_2 implements K2.p_2 {
    private final R.I0_2 playerState;
    private final IptvViewModel viewModel;
    private final R.I0_2 vlcVideoPlayer;

    public RegisterPlayerCallbacks(R.I0_2 vlcVideoPlayer, R.I0_2 playerState, IptvViewModel iptvViewModel, y2.e_2 continuation) {
        super(2, continuation);
        this.vlcVideoPlayer = vlcVideoPlayer;
        this.playerState = playerState;
        this.viewModel = iptvViewModel;
    }

    @Override // K2.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterPlayerCallbacks) create((U2.G_2) obj, (y2.e_2) obj2)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        return new RegisterPlayerCallbacks(this.vlcVideoPlayer, this.playerState, this.viewModel, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object obj) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        // The controller is read again before each setter, and each read must yield a
        // PlaybackController or the cast throws.
        R.T1_2 playerHolder = this.vlcVideoPlayer;
        ((PlaybackController) playerHolder.getValue()).setOnBufferingChanged(new StateUpdater(17, this.playerState));
        ((PlaybackController) playerHolder.getValue()).setPlayerEventListener(new ReconnectStatusReporter(this.viewModel, 0));
        ((PlaybackController) playerHolder.getValue()).setFallbackProvider(new StateResetAction(10, this.playerState));
        ((PlaybackController) playerHolder.getValue()).setOnPlayingChanged(new SettingsCallback(this.viewModel, this.playerState, 1));
        return t2.M_2.a;
    }
}
