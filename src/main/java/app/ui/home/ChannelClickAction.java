package app.ui.home;

import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.Channel;

import java.util.List;

/**
 * Click handler for a channel row. Both modes build the same ChannelSelectLambda and differ only
 * in the last argument (0 or 1) it receives.
 */
public final class ChannelClickAction implements K2.a {
    public final int mode;
    public final Channel channel;
    public final IptvViewModel playerState;
    public final List channels;
    public final int index;
    public final G1.Q_2 scope;
    public final R.I0_2 pendingState;
    public final R.F0_2 focusRequester;
    public final R.I0_2 selectedState;
    public final R.I0_2 dialogState;
    public final boolean isLive;
    public final R.I0_2 resultState;
    public final R.I0_2 flagState;

    public ChannelClickAction(Channel channel, IptvViewModel iptvViewModel, List list, int i, G1.Q_2 clickAction, R.I0_2 mutableState, R.F0_2 intState, R.I0_2 mutableState2, R.I0_2 mutableState3, boolean z, R.I0_2 mutableState4, R.I0_2 mutableState5, int i2) {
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
                R.I0_2 mutableState = this.pendingState;
                R.F0_2 intState = this.focusRequester;
                Channel channel = this.channel;
                IptvViewModel iptvViewModel = this.playerState;
                R.I0_2 mutableState2 = this.dialogState;
                List list = this.channels;
                int i = this.index;
                G1.Q_2 clickAction = this.scope;
                R.I0_2 mutableState3 = this.selectedState;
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
                    ChannelScreenKt.setFlagState(this.flagState, true);
                }
                return t2.M_2.a;
            default:
                R.I0_2 mutableState4 = this.pendingState;
                R.F0_2 intState2 = this.focusRequester;
                Channel channel2 = this.channel;
                IptvViewModel iptvViewModel2 = this.playerState;
                R.I0_2 mutableState5 = this.dialogState;
                List list2 = this.channels;
                int i2 = this.index;
                G1.Q_2 clickAction2 = this.scope;
                R.I0_2 mutableState6 = this.selectedState;
                // Same as mode 0 except the ChannelSelectLambda gets 1 as its last argument.
                ChannelSelectLambda selectAction2 = new ChannelSelectLambda(channel2, iptvViewModel2, list2, i2, clickAction2, mutableState4, intState2, mutableState6, mutableState5, 1);
                if (!isLive || iptvViewModel2.isRefreshing) {
                    selectAction2.invoke();
                } else {
                    this.resultState.setValue(selectAction2);
                    ChannelScreenKt.setFlagState(this.flagState, true);
                }
                return t2.M_2.a;
        }
    }
}
