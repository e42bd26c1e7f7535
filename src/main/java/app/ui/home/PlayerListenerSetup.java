/*
 * Wires the playback callbacks once a channel is selected and playback is running. It reads the
 * selected channel and the player from Compose state. It then installs buffering, event, fallback
 * and progress handlers that share flagState and the view model, and sets that flag to false
 * through setOnState. It runs as a coroutine body, but invokeSuspend has no suspension point, so
 * the whole setup finishes inside the invoke call.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.StateUpdater;
import app.iptv2.IptvViewModel;
import app.stream.PlaybackController;
import com.welnozo.player.data.models.Channel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerListenerSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IptvViewModel viewModel;
    public final MutableState playerState;
    public final MutableState flagState;
    public final MutableState channelState;

    public PlayerListenerSetup(MutableState channelState, MutableState playerState, MutableState flagState, IptvViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.channelState = channelState;
        this.viewModel = viewModel;
        this.playerState = playerState;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IptvViewModel viewModel = this.viewModel;
        MutableState playerState = this.playerState;
        return new PlayerListenerSetup(this.channelState, playerState, this.flagState, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlayerListenerSetup playerListenerSetup = (PlayerListenerSetup) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is returned whatever invokeSuspend yields, which matches its behaviour, since
        // invokeSuspend itself always returns Unit.
        playerListenerSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Channel channel = (Channel) this.channelState.getValue();
        // A null channel, or a player that is not playing, leaves every callback as it was and
        // still returns Unit.
        if (channel != null) {
            State playerState = this.playerState;
            // playerState must hold a non-null PlaybackController; a null value throws
            // NullPointerException at this call.
            if (((PlaybackController) playerState.getValue()).isPlaying()) {
                MutableState flagState = this.flagState;
                ((PlaybackController) playerState.getValue()).setOnBufferingChanged((Function1) new StateUpdater(18, flagState));
                IptvViewModel viewModel = this.viewModel;
                ((PlaybackController) playerState.getValue()).setPlayerEventListener(new ReconnectStatusReporter(viewModel, 1));
                ((PlaybackController) playerState.getValue()).setFallbackProvider(new StateResetAction(11, flagState));
                ((PlaybackController) playerState.getValue()).setProgressListener((Function1) new SettingsCallback(viewModel, flagState, 2));
                // Runs only after all four handlers are set, so the flag is cleared only when the
                // setup has completed.
                PlayerScreensKt.setOnState(flagState, false);
            }
        }
        return Unit.INSTANCE;
    }
}
