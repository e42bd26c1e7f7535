/*
 * Acts as a content function taking a Composer and an Integer, so the same button can be emitted
 * again with identical inputs. The captured values are final and pass through unchanged. Only the
 * changed flags are worked out again on each call.
 */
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
 * Replays PlayerScreensKt.ControlButton with the icon, content description, callbacks, modifier
 * and sizes captured at construction.
 */
public final class ChannelPlayerAction implements Function2 {
    public final ImageVector icon;
    public final String contentDescription;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float size;
    public final float iconSize;
    public final Function1 onFocusLabel;
    /**
     * Changed bits from the caller. invoke forces bit 0 on before conversion, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int flags;

    public ChannelPlayerAction(ImageVector icon, String contentDescription, Function0 onClick, Modifier modifier, float size, float iconSize, Function1 onFocusLabel, int flags) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.iconSize = iconSize;
        this.onFocusLabel = onFocusLabel;
        this.flags = flags;
    }

    /**
     * Requires a non-null Integer second argument. ControlButton receives the stored fields in
     * constructor order, followed by the converted flags.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function1 onFocusLabel = this.onFocusLabel;
        PlayerScreensKt.ControlButton(icon, contentDescription, onClick, modifier, size, iconSize, onFocusLabel, composer, changed);
        return Unit.INSTANCE;
    }
}
