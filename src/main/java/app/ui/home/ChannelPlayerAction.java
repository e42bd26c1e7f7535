package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Replays PlayerScreensKt.ControlButton with the player, URL, callbacks, config and dimensions
 * captured at construction.
 */
public final class ChannelPlayerAction implements Function2 {
    public final ImageVector player;
    public final String url;
    public final Function0 onError;
    public final Modifier config;
    public final float width;
    public final float height;
    public final Function1 onClose;
    public final int flags;

    public ChannelPlayerAction(ImageVector player, String url, Function0 onError, Modifier config, float width, float height, Function1 onClose, int flags) {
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
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ImageVector player = this.player;
        String url = this.url;
        float height = this.height;
        Function1 onClose = this.onClose;
        PlayerScreensKt.ControlButton(player, url, onError, config, width, height, onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
