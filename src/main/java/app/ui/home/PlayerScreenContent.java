/*
 * Wraps one call to ScreenComposer.SideMenu as a function of a Composer and an Integer. It passes
 * a compact flag, a logo, a FocusRequester and eight navigation callbacks, all captured up front.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.focus.FocusRequester;

public final class PlayerScreenContent implements Function2 {
    public final boolean compact;
    /**
     * onChannels through onRefresh are never called here; they are only forwarded to SideMenu.
     */
    public final Function0 onChannels;
    public final Function0 onSettings;
    public final Function0 onRefresh;
    public final Function0 onMovies;
    public final Function0 onAccounts;
    public final Function0 onDns;
    public final Function0 onSeries;
    public final Function0 onSearch;
    public final ImageBitmap logo;
    /**
     * Handed to SideMenu as its third argument, between the logo and the callbacks.
     */
    public final FocusRequester focusRequester;

    /**
     * changed is accepted but not stored; invoke ignores it.
     */
    public PlayerScreenContent(boolean compact, ImageBitmap logo, FocusRequester focusRequester, Function0 onChannels, Function0 onMovies, Function0 onSeries, Function0 onSearch, Function0 onAccounts, Function0 onSettings, Function0 onDns, Function0 onRefresh, int changed) {
        this.compact = compact;
        this.logo = logo;
        this.focusRequester = focusRequester;
        this.onChannels = onChannels;
        this.onMovies = onMovies;
        this.onSeries = onSeries;
        this.onSearch = onSearch;
        this.onAccounts = onAccounts;
        this.onSettings = onSettings;
        this.onDns = onDns;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only cast and null-checked; its value is discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed constant replaces any captured or incoming changed bits, and the final argument
        // to SideMenu is always 0.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(805306753);
        Function0 dnsAction = this.onDns;
        Function0 refreshAction = this.onRefresh;
        // Argument order must match SideMenu's parameters, with onDns and onRefresh last.
        ScreenComposer.SideMenu(this.compact, this.logo, this.focusRequester, this.onChannels, this.onMovies, this.onSeries, this.onSearch, this.onAccounts, this.onSettings, dnsAction, refreshAction, composer, defaultFlags, 0);
        return Unit.INSTANCE;
    }
}
