/*
 * A coroutine block that, when run, installs four callbacks on the PlaybackController held in
 * controllerState. These are a StateUpdater over playerState for buffering changes, a
 * ReconnectStatusReporter for player events, a StateResetAction over playerState as the fallback
 * provider, and a SettingsCallback over the view model and playerState as the progress listener.
 * It never suspends and finishes in one step.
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
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class RegisterPlayerCallbacks extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MutableState playerState;
    private final IptvViewModel viewModel;
    private final State controllerState;

    public RegisterPlayerCallbacks(State controllerState, MutableState playerState, IptvViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.controllerState = controllerState;
        this.playerState = playerState;
        this.viewModel = viewModel;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // Invoke builds a fresh instance through create and runs it at once, so each launch starts
        // from the captured constructor values.
        return ((RegisterPlayerCallbacks) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new RegisterPlayerCallbacks(this.controllerState, this.playerState, this.viewModel, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any callback is set.
        ResultKt.throwOnFailure(result);
        // The State is read again at each of the four calls. Each setter therefore goes to
        // whatever controller the State holds at that moment, and a non-PlaybackController value
        // fails the cast.
        State playerHolder = this.controllerState;
        ((PlaybackController) playerHolder.getValue()).setOnBufferingChanged((Function1) new StateUpdater(17, this.playerState));
        ((PlaybackController) playerHolder.getValue()).setPlayerEventListener(new ReconnectStatusReporter(this.viewModel, 0));
        ((PlaybackController) playerHolder.getValue()).setFallbackProvider(new StateResetAction(10, this.playerState));
        // The String report (the give-up text) goes to the give-up slot: onPlayingChanged reports a Boolean
        ((PlaybackController) playerHolder.getValue()).setProgressListener((Function1) new SettingsCallback(this.viewModel, this.playerState, 1));
        return Unit.INSTANCE;
    }
}
