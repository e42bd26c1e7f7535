/*
 * Holds every argument of one ChannelComponentsKt.ChannelCard call and repeats that call each time
 * it is invoked with a Composer. The card can then be drawn again later from the captured channel,
 * three flags, four callbacks and focus requester. No field changes after construction, so each
 * invocation passes the same values.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.welnozo.player.data.models.Channel;

public final class ChannelItemAction implements Function2 {
    public final Channel channel;
    public final boolean isFavorite;
    public final boolean isSelected;
    public final boolean isLive;
    public final Function0 onPlay;
    public final Function0 onFavorite;
    public final Function0 onInfo;
    public final Function0 onHide;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public ChannelItemAction(Channel channel, boolean isFavorite, boolean isSelected, boolean isLive, Function0 onPlay, Function0 onFavorite, Function0 onInfo, Function0 onHide, androidx.compose.ui.focus.FocusRequester focusRequester, int defaultFlags) {
        this.channel = channel;
        this.isFavorite = isFavorite;
        this.isSelected = isSelected;
        this.isLive = isLive;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onInfo = onInfo;
        this.onHide = onHide;
        this.focusRequester = focusRequester;
    }

    /**
     * The second argument must be a non-null Integer, or the cast or getClass call throws. The
     * flags ChannelCard receives come from updateChangedFlags(1), not from that argument.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onHide = this.onHide;
        ChannelComponentsKt.ChannelCard(channel, isFavorite, isSelected, isLive, onPlay, this.onFavorite, onInfo, onHide, focusRequester, composer, changed);
        return Unit.INSTANCE;
    }
}
