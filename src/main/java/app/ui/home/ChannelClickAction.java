package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Channel;

import java.util.List;

/**
 * Click handler for a channel row. Both modes build the same ChannelSelectLambda and differ only
 * in the last argument (0 or 1) it receives.
 */
public final class ChannelClickAction implements Function0 {
    public final int mode;
    public final Channel channel;
    public final IptvViewModel playerState;
    public final List channels;
    public final int index;
    public final NavHostController scope;
    public final MutableState pendingState;
    public final MutableIntState focusRequester;
    public final MutableState selectedState;
    public final MutableState dialogState;
    public final boolean isLive;
    public final MutableState resultState;
    public final MutableState flagState;

    public ChannelClickAction(Channel channel, IptvViewModel iptvViewModel, List list, int i, NavHostController clickAction, MutableState mutableState, MutableIntState intState, MutableState mutableState2, MutableState mutableState3, boolean z, MutableState mutableState4, MutableState mutableState5, int i2) {
        this.mode = i2;
        this.channel = channel;
        this.playerState = iptvViewModel;
        this.channels = list;
        this.index = i;
        this.scope = clickAction;
        this.pendingState = mutableState;
        this.focusRequester = intState;
        this.selectedState = mutableState2;
        this.dialogState = mutableState3;
        this.isLive = z;
        this.resultState = mutableState4;
        this.flagState = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                MutableState mutableState = this.pendingState;
                MutableIntState intState = this.focusRequester;
                Channel channel = this.channel;
                IptvViewModel iptvViewModel = this.playerState;
                MutableState mutableState2 = this.dialogState;
                List list = this.channels;
                int i = this.index;
                NavHostController clickAction = this.scope;
                MutableState mutableState3 = this.selectedState;
                ChannelSelectLambda selectAction = new ChannelSelectLambda(channel, iptvViewModel, list, i, clickAction, mutableState, intState, mutableState3, mutableState2, 0);
                // Selection runs at once when the item is not live or the view model is
                // refreshing. Otherwise it is stored in resultState instead of run, and flagState
                // is set.
                if (!isLive || iptvViewModel.isRefreshing) {
                    selectAction.invoke();
                } else {
                    // resultState is filled before the flag is raised, so anything reacting to
                    // flagState already finds the stored action.
                    this.resultState.setValue(selectAction);
                    ChannelComponentsKt.setFlagState(this.flagState, true);
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState4 = this.pendingState;
                MutableIntState intState2 = this.focusRequester;
                Channel channel2 = this.channel;
                IptvViewModel iptvViewModel2 = this.playerState;
                MutableState mutableState5 = this.dialogState;
                List list2 = this.channels;
                int i2 = this.index;
                NavHostController clickAction2 = this.scope;
                MutableState mutableState6 = this.selectedState;
                // Same as mode 0 except the ChannelSelectLambda gets 1 as its last argument.
                ChannelSelectLambda selectAction2 = new ChannelSelectLambda(channel2, iptvViewModel2, list2, i2, clickAction2, mutableState4, intState2, mutableState6, mutableState5, 1);
                if (!isLive || iptvViewModel2.isRefreshing) {
                    selectAction2.invoke();
                } else {
                    this.resultState.setValue(selectAction2);
                    ChannelComponentsKt.setFlagState(this.flagState, true);
                }
                return Unit.INSTANCE;
        }
    }
}
