/*
 * Captures the eight arguments of one CredentialFields call so the call can be run again as a
 * two-argument function of a composer and a changed value; each invoke forwards the stored fields
 * with that composer to LoginScreenKt.CredentialFields and returns Unit.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Replays LoginScreenKt.CredentialFields with the values captured at construction.
 */
public final class CredentialFieldsContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean visible;
    public final FocusRequester focusRequester;
    public final Function0 onAction;
    /**
     * The caller's change bits; invoke ORs in bit 0 before converting them, so a stored 6 reaches
     * updateChangedFlags as 7.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CredentialFieldsContent(String title, String subtitle, boolean enabled, boolean visible, FocusRequester focusRequester, Function0 onAction, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visible = visible;
        this.focusRequester = focusRequester;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changedArg value is only checked to be a non-null Integer; it does not affect the flags
     * passed on.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer argument fails here with a ClassCastException before anything is
        // composed.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of changedFlags is always set before conversion. defaultFlags goes through
        // unchanged as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        String title = this.title;
        Function0 onAction = this.onAction;
        int defaultFlags = this.defaultFlags;
        LoginScreenKt.CredentialFields(title, subtitle, enabled, visible, focusRequester, onAction, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
