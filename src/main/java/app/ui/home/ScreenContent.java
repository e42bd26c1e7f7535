/*
 * Wraps one of two composable calls as a function of a Composer and an Integer: a sidebar entry
 * built with ScreenComposer.SidebarItem, or a text field built with
 * UiComponentsKt.PlaceholderTextField. The two calls share the captured fields, which are cast to
 * the type each call needs when invoke runs. The caller must therefore pair the mode with matching
 * values.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * mode 0 renders ScreenComposer.SidebarItem and any other mode renders PlaceholderTextField.
 * iconOrOnValueChange, onClickOrPlaceholder and modifierOrFocusRequester change type with mode.
 */
public final class ScreenContent implements Function2 {
    /**
     * Zero selects SidebarItem; every other value, including negatives, selects
     * PlaceholderTextField.
     */
    public final int mode;
    /**
     * Used as the sidebar label in mode 0 and as the field's current value otherwise.
     */
    public final String text;
    public final Object modifierOrFocusRequester;
    /**
     * Bit 0 is forced on in both branches before the value goes through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the last argument to either call.
     */
    public final int defaultFlags;
    /**
     * The selected state in mode 0 and the password flag otherwise.
     */
    public final boolean selectedOrPassword;
    public final Object iconOrOnValueChange;
    public final Object onClickOrPlaceholder;

    /**
     * Mode 0 expects iconOrOnValueChange as ImageVector, onClickOrPlaceholder as Function0 and modifierOrFocusRequester as
     * Modifier. Other modes expect Function1, String and FocusRequester. A mismatch throws ClassCastException on invoke.
     */
    public ScreenContent(String text, Object iconOrOnValueChange, Object onClickOrPlaceholder, boolean selectedOrPassword, Object modifierOrFocusRequester, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.iconOrOnValueChange = iconOrOnValueChange;
        this.onClickOrPlaceholder = onClickOrPlaceholder;
        this.selectedOrPassword = selectedOrPassword;
        this.modifierOrFocusRequester = modifierOrFocusRequester;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 of changedFlags is set before R.d_2.Q, e.g. 6 becomes 7. defaultFlags is passed
                // unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String text = this.text;
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.iconOrOnValueChange;
                Function0 onClick = (Function0) this.onClickOrPlaceholder;
                boolean selected = this.selectedOrPassword;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifierOrFocusRequester;
                int defaults = this.defaultFlags;
                // SidebarItem receives text, icon, onClick, selected and modifier in that order,
                // then the composer and both flag values.
                ScreenComposer.SidebarItem(text, icon, onClick, selected, modifier, composer, changed, defaults);
                return Unit.INSTANCE;
            default:
                // Same bit handling as mode 0, e.g. changedFlags 0 becomes 1; the incoming Integer
                // is only null-checked.
                androidx.compose.runtime.Composer fieldComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String value = this.text;
                Function1 onValueChange = (Function1) this.iconOrOnValueChange;
                String placeholder = (String) this.onClickOrPlaceholder;
                boolean isPassword = this.selectedOrPassword;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.modifierOrFocusRequester;
                int defaults2 = this.defaultFlags;
                // The argument order is value, callback, placeholder, password flag and
                // FocusRequester, then the composer and both flag values.
                UiComponentsKt.PlaceholderTextField(value, onValueChange, placeholder, isPassword, focusRequester, fieldComposer, changed2, defaults2);
                return Unit.INSTANCE;
        }
    }
}
