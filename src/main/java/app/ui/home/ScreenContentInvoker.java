/*
 * Stores every argument of UiComponentsKt.InputField, including the caller's changed and defaults
 * masks, so a composer can replay the call through invoke. The composer comes from the first
 * invoke argument and the second is ignored; the stored changed value, with its lowest bit set, is
 * run through RecomposeScopeImplKt.updateChangedFlags before being passed on.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final String value;
    public final String label;
    public final Function1 onValueChange;
    public final boolean secure;
    public final Function1 onFocusChanged;
    public final Function1 onSubmit;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Saved from the original call rather than taken from invoke, so every replay starts from the
     * same mask.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of InputField.
     */
    public final int defaults;

    public ScreenContentInvoker(String value, String label, Function1 onValueChange, boolean secure,
            Function1 onFocusChanged, Function1 onSubmit, androidx.compose.ui.focus.FocusRequester focusRequester, boolean enabled, Function0 onClick, int changed,
            int defaults) {
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.secure = secure;
        this.onFocusChanged = onFocusChanged;
        this.onSubmit = onSubmit;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String value = this.value;
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        UiComponentsKt.InputField(value, label, onValueChange, secure, onFocusChanged, this.onSubmit, focusRequester,
                enabled, onClick, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
