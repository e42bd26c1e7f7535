package app.ui.home;

/**
 * Calls LoginScreenKt.ActionButton and ignores changedArg.
 */
public final class ActionButtonContent implements K2.p_2 {
    public final String label;
    public final K2.a onClick;
    public final int changed;

    public ActionButtonContent(String label, K2.a onClick, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 1 is forced into the stored changed flags.
        int flags = R.d_2.Q(changed | 1);
        LoginScreenKt.ActionButton(label, onClick, composer, flags);
        return t2.M_2.a;
    }
}
