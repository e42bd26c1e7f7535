/*
 * Handles a click on a live channel. invoke builds a ChannelSelectLambda from the captured
 * channel, list, index, navigator and state holders. It then either runs that lambda, or, for an
 * adult channel while the view model is not refreshing, parks it in pendingAction and raises
 * pinFlagState so it can run later. The two modes differ only in the mode number handed to
 * ChannelSelectLambda.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Channel;

import java.util.List;

public final class ChannelClickAction implements Function0 {
    public final int mode;
    public final Channel channel;
    public final IptvViewModel viewModel;
    public final List channels;
    /**
     * Position of channel within channels, passed through unchanged to ChannelSelectLambda.
     */
    public final int index;
    public final NavHostController navigator;
    public final MutableState selectedChannel;
    public final MutableIntState selectedIndex;
    public final MutableState loadingState;
    public final MutableState playerHolder;
    /**
     * Supplied by the caller; invoke does not inspect the channel itself to decide whether it is
     * adult.
     */
    public final boolean isAdult;
    /**
     * Receives the deferred ChannelSelectLambda when the adult check blocks immediate selection;
     * it is written only in that case and never cleared here.
     */
    public final MutableState pendingAction;
    public final MutableState pinFlagState;

    /**
     * The check in invoke reads the view model's isRefreshing at click time, not at construction.
     */
    public ChannelClickAction(Channel channel, IptvViewModel viewModel, List channels, int index, NavHostController navigator, MutableState selectedChannel, MutableIntState selectedIndex, MutableState loadingState, MutableState playerHolder, boolean isAdult, MutableState pendingAction, MutableState pinFlagState, int mode) {
        this.mode = mode;
        this.channel = channel;
        this.viewModel = viewModel;
        this.channels = channels;
        this.index = index;
        this.navigator = navigator;
        this.selectedChannel = selectedChannel;
        this.selectedIndex = selectedIndex;
        this.loadingState = loadingState;
        this.playerHolder = playerHolder;
        this.isAdult = isAdult;
        this.pendingAction = pendingAction;
        this.pinFlagState = pinFlagState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MutableState selectedChannel = this.selectedChannel;
                MutableIntState selectedIndex = this.selectedIndex;
                Channel channel = this.channel;
                IptvViewModel viewModel = this.viewModel;
                MutableState playerHolder = this.playerHolder;
                List channels = this.channels;
                int index = this.index;
                NavHostController navigator = this.navigator;
                MutableState loadingState = this.loadingState;
                // A new ChannelSelectLambda is made on every click, so a stored pendingAction
                // keeps the states captured by this instance.
                ChannelSelectLambda selectAction = new ChannelSelectLambda(channel, viewModel, channels, index, navigator, selectedChannel, selectedIndex, loadingState, playerHolder, 0);
                // Selection runs at once when the channel is not adult or the view model is
                // refreshing. Otherwise it is stored in pendingAction instead of run, and pinFlagState
                // is set.
                if (!isAdult || viewModel.isRefreshing) {
                    selectAction.invoke();
                } else {
                    // pendingAction is filled before the flag is raised, so anything reacting to
                    // pinFlagState already finds the stored action.
                    this.pendingAction.setValue(selectAction);
                    ChannelComponentsKt.setFlagState(this.pinFlagState, true);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState selectedChannel = this.selectedChannel;
                MutableIntState selectedIndex = this.selectedIndex;
                Channel channel = this.channel;
                IptvViewModel viewModel = this.viewModel;
                MutableState playerHolder = this.playerHolder;
                List channels = this.channels;
                int index = this.index;
                NavHostController navigator = this.navigator;
                MutableState loadingState = this.loadingState;
                // Identical to mode 0 apart from passing 1 as the ChannelSelectLambda mode.
                ChannelSelectLambda selectAction = new ChannelSelectLambda(channel, viewModel, channels, index, navigator, selectedChannel, selectedIndex, loadingState, playerHolder, 1);
                // Same rule as mode 0: select directly when not adult or while refreshing,
                // otherwise defer the action and raise pinFlagState.
                if (!isAdult || viewModel.isRefreshing) {
                    selectAction.invoke();
                } else {
                    this.pendingAction.setValue(selectAction);
                    ChannelComponentsKt.setFlagState(this.pinFlagState, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
