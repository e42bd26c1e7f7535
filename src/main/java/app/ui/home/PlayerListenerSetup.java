package app.ui.home;

import app.compose.StateUpdater;
import app.iptv2.IptvViewModel;
import app.stream.PlaybackController;
import com.welnozo.player.data.models.Channel;

/**
 * Coroutine body that attaches four listeners to the playback controller, all sharing flagState,
 * and then clears that flag.
 */
public final class PlayerListenerSetup extends A2.k_2 implements K2.p_2 {
    public final IptvViewModel viewModel;
    public final R.I0_2 playerState;
    public final R.I0_2 flagState;
    public final R.I0_2 channelState;

    public PlayerListenerSetup(R.I0_2 channelState, R.I0_2 playerState, R.I0_2 flagState, IptvViewModel viewModel, y2.e_2 continuation) {
        super(2, continuation);
        this.channelState = channelState;
        this.viewModel = viewModel;
        this.playerState = playerState;
        this.flagState = flagState;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 continuation) {
        IptvViewModel iptvViewModel = this.viewModel;
        R.I0_2 mutableState = this.playerState;
        return new PlayerListenerSetup(this.channelState, mutableState, this.flagState, iptvViewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create() and runs its body once; the result is
        // always Unit.
        PlayerListenerSetup playerListenerSetup = (PlayerListenerSetup) create((U2.G_2) scope, (y2.e_2) continuation);
        t2.M_2 unit = t2.M_2.a;
        playerListenerSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        Channel channel = (Channel) this.channelState.getValue();
        // Nothing is attached when no channel is set or the controller is not playing, and the
        // flag then keeps its current value.
        if (channel != null) {
            R.T1_2 objectState = this.playerState;
            if (((PlaybackController) objectState.getValue()).isPlaying()) {
                R.I0_2 mutableState = this.flagState;
                ((PlaybackController) objectState.getValue()).setStateListener(new StateUpdater(18, mutableState));
                IptvViewModel iptvViewModel = this.viewModel;
                ((PlaybackController) objectState.getValue()).setStatusListener(new ReconnectStatusReporter(iptvViewModel, 1));
                ((PlaybackController) objectState.getValue()).setResetListener(new StateResetAction(11, mutableState));
                ((PlaybackController) objectState.getValue()).setSettingsListener(new SettingsCallback(iptvViewModel, mutableState, 2));
                // This runs after all four setters, so the flag is false only once the listeners
                // are in place.
                ChannelComponentsKt.setFlagStateAlt(mutableState, false);
            }
        }
        return t2.M_2.a;
    }
}
