/*
 * Starts playback of a channel when its entry is activated. The play action is always built first.
 * For a favourite channel, while the view model is not refreshing, the action is stored in
 * pageState and the loading flag is raised instead of running it; otherwise it runs at once.
 */
package app.ui.home;

import androidx.compose.runtime.MutableState;

import app.iptv2.IptvViewModel;

import com.welnozo.player.data.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelPlayAction implements Function0 {
    public final boolean isFavorite;
    public final IptvViewModel viewModel;
    public final Channel channel;
    public final MutableState playerState;
    public final MutableState onStart;
    public final MutableState onStop;
    public final MutableState pageState;
    public final MutableState loadingFlag;

    public ChannelPlayAction(boolean isFavorite, IptvViewModel viewModel, Channel channel, MutableState playerState, MutableState onStart, MutableState onStop, MutableState pageState, MutableState loadingFlag) {
        this.isFavorite = isFavorite;
        this.viewModel = viewModel;
        this.channel = channel;
        this.playerState = playerState;
        this.onStart = onStart;
        this.onStop = onStop;
        this.pageState = pageState;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public Object invoke() {
        Channel channel = this.channel;
        IptvViewModel viewModel = this.viewModel;
        PlayItemAction action = new PlayItemAction(channel, viewModel, this.playerState, this.onStart, this.onStop, 1);
        // The deferred path returns early, so one click never both stores and runs the action.
        if (this.isFavorite && !viewModel.isRefreshing) {
            this.pageState.setValue(action);
            ChannelComponentsKt.setFlagState(this.loadingFlag, true);
            return Unit.INSTANCE;
        }
        action.invoke();
        return Unit.INSTANCE;
    }
}
