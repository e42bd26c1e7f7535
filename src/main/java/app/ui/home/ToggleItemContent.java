/*
 * Captures the arguments of an IptvSettingsKt.toggleItem call: the query text, hint, enabled flag,
 * focus requester and change callback. When invoked with a composer, it makes that call again with
 * them.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleItemContent implements Function2 {
    public final String query;
    public final String hint;
    public final boolean enabled;
    public final FocusRequester focusRequester;
    public final Function0 onChange;

    public ToggleItemContent(String query, String hint, boolean enabled, FocusRequester focusRequester, Function0 onChange, int changedFlags) {
        this.query = query;
        this.hint = hint;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast and null-checked; the flags passed to toggleItem
        // are derived from the constant 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        String query = this.query;
        FocusRequester focusRequester = this.focusRequester;
        Function0 action = this.onChange;
        IptvSettingsKt.toggleItem(query, this.hint, this.enabled, focusRequester, action, (Composer) composerArg, changed);
        return Unit.INSTANCE;
    }
}
