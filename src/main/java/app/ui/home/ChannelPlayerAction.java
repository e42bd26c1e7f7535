package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Replays PlayerScreensKt.ControlButton with the player, URL, callbacks, config and dimensions
 * captured at construction.
 */
public final class ChannelPlayerAction implements K2.p_2 {
    public final ImageVector player;
    public final String url;
    public final K2.a onError;
    public final Modifier config;
    public final float width;
    public final float height;
    public final K2.l_2 onClose;
    public final int flags;

    public ChannelPlayerAction(ImageVector player, String url, K2.a onError, Modifier config, float width, float height, K2.l_2 onClose, int flags) {
        this.player = player;
        this.url = url;
        this.onError = onError;
        this.config = config;
        this.width = width;
        this.height = height;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 of flags is always set before conversion. The result is the only flags value
        // forwarded.
        int changed = R.d_2.Q(flags | 1);
        ImageVector player = this.player;
        String url = this.url;
        float height = this.height;
        K2.l_2 onClose = this.onClose;
        PlayerScreensKt.ControlButton(player, url, onError, config, width, height, onClose, composer, changed);
        return t2.M_2.a;
    }
}
