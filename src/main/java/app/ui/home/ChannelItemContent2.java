/*
 * Wraps one call to ScreenComposer.ActionButton as a function of a Composer and an Integer. The
 * button's text, icon, primary and selected flags, focus requesters and click callback are
 * captured up front, and each invoke passes the same captured values.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ChannelItemContent2 implements Function2 {
    public final String text;
    public final ImageVector icon;
    public final boolean isPrimary;
    public final boolean isSelected;
    public final FocusRequester focusRequester;
    public final FocusRequester nextFocusRequester;
    public final Function0 onClick;
    /**
     * Captured changed bits; the Integer argument of invoke is not used in their place.
     */
    public final int changed;
    /**
     * Passed through untouched as the last argument of ActionButton.
     */
    public final int defaults;

    public ChannelItemContent2(String text, ImageVector icon, boolean isPrimary, boolean isSelected, FocusRequester focusRequester, FocusRequester nextFocusRequester, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.icon = icon;
        this.isPrimary = isPrimary;
        this.isSelected = isSelected;
        this.focusRequester = focusRequester;
        this.nextFocusRequester = nextFocusRequester;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both arguments are cast first: composerObject must be a Composer, and the second
        // argument must be a non-null Integer whose value is otherwise ignored.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 of changed is set and the result goes through R.d_2.Q, e.g. 2 becomes 3. defaults is
        // passed unchanged as the final argument.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        ScreenComposer.ActionButton(this.text, this.icon, this.isPrimary, this.isSelected, this.focusRequester, this.nextFocusRequester, onClick, composer, defaultFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
