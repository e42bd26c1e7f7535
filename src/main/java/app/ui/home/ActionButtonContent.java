/*
 * Adapts a stored label and click handler into a two-argument function that a composer can call
 * back to draw LoginScreenKt.ActionButton; invoke casts its first argument to Composer and ignores
 * the second.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final int changed;

    public ActionButtonContent(String label, Function0 onClick, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flags come from the changed value stored at construction, with its lowest bit forced
        // on, not from changedArg.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LoginScreenKt.ActionButton(label, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
