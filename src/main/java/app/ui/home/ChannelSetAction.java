/*
 * Function0 that writes the captured channel into channelState when invoked. Both branches of the
 * switch perform the same store, so any variant value gives the same result.
 */
package app.ui.home;

import androidx.compose.runtime.MutableState;

import com.welnozo.player.data.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelSetAction implements Function0 {
    public final int variant;
    public final Channel channel;
    public final MutableState channelState;

    public ChannelSetAction(Channel channel, MutableState channelState, int variant) {
        this.variant = variant;
        this.channel = channel;
        this.channelState = channelState;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                this.channelState.setValue(this.channel);
                return Unit.INSTANCE;
            default:
                this.channelState.setValue(this.channel);
                return Unit.INSTANCE;
        }
    }
}
