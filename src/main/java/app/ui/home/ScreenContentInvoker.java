package app.ui.home;

/**
 * Calls UiComponentsKt.InputField with the captured arguments and ignores changedArg.
 */
public final class ScreenContentInvoker implements K2.p_2 {
    public final String value;
    public final String label;
    public final K2.l_2 onValueChange;
    public final boolean secure;
    public final K2.l_2 onFocusChanged;
    public final K2.l_2 onSubmit;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean enabled;
    public final K2.a onClick;
    public final int changed;
    public final int defaults;

    public ScreenContentInvoker(String value, String label, K2.l_2 onValueChange, boolean secure,
            K2.l_2 onFocusChanged, K2.l_2 onSubmit, androidx.compose.ui.focus.FocusRequester focusRequester, boolean enabled, K2.a onClick, int changed,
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
        // Bit 1 is forced into the stored changed flags before they pass through R.d_2.Q.
        int flags = R.d_2.Q(changed | 1);
        String value = this.value;
        K2.a onClick = this.onClick;
        int defaults = this.defaults;
        // defaults is passed unchanged.
        UiComponentsKt.InputField(value, label, onValueChange, secure, onFocusChanged, this.onSubmit, focusRequester,
                enabled, onClick, composer, flags, defaults);
        return t2.M_2.a;
    }
}
