package app.ui.home;

import androidx.compose.runtime.Composer;

import com.welnozo.player.data.models.Channel;

/**
 * Replays ChannelComponentsKt.ChannelCard for one channel, with its favourite, selected and live
 * state and four callbacks.
 */
public final class ChannelItemAction implements K2.p_2 {
    public final Channel channel;
    public final boolean isFavorite;
    public final boolean isSelected;
    public final boolean isLive;
    public final K2.a onPlay;
    public final K2.a onFavorite;
    public final K2.a onInfo;
    public final K2.a onHide;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public ChannelItemAction(Channel channel, boolean isFavorite, boolean isSelected, boolean isLive, K2.a onPlay, K2.a onFavorite, K2.a onInfo, K2.a onHide, androidx.compose.ui.focus.FocusRequester focusRequester, int defaultFlags) {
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

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Fixed value 1. The constructor's defaultFlags is not kept.
        int changed = R.d_2.Q(1);
        K2.a onHide = this.onHide;
        // Argument order must match ChannelCard: onPlay, onFavorite, onInfo, then onHide.
        ChannelComponentsKt.ChannelCard(channel, isFavorite, isSelected, isLive, onPlay, this.onFavorite, onInfo, onHide, focusRequester, composer, changed);
        return t2.M_2.a;
    }
}
