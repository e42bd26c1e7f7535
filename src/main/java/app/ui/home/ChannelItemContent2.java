package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Composable body that forwards its captured values to ScreenComposer.ActionButton.
 */
public final class ChannelItemContent2 implements Function2 {
    public final String name;
    public final ImageVector group;
    public final boolean isSelected;
    public final boolean isFocused;
    public final FocusRequester playerState;
    public final FocusRequester listState;
    public final Function0 onClick;
    public final int width;
    public final int height;

    public ChannelItemContent2(String str, ImageVector channelModel, boolean z, boolean z2, FocusRequester focusRequester, FocusRequester focusRequester2, Function0 action, int i, int i2) {
        this.name = str;
        this.group = channelModel;
        this.isSelected = z;
        this.isFocused = z2;
        this.playerState = focusRequester;
        this.listState = focusRequester2;
        this.onClick = action;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of width is set and the result goes through R.d_2.Q, e.g. 2 becomes 3. height is
        // passed unchanged as the final argument.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        Function0 action = this.onClick;
        int i = this.height;
        ScreenComposer.ActionButton(this.name, this.group, this.isSelected, this.isFocused, this.playerState, this.listState, action, composer, defaultFlags, i);
        return Unit.INSTANCE;
    }
}
