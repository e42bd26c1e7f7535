package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Composable body that forwards its captured flag and eight actions to ScreenComposer.SideMenu.
 */
public final class PlayerScreenContent implements K2.p_2 {
    public final boolean compact;
    public final K2.a onChannels;
    public final K2.a onSettings;
    public final K2.a onRefresh;
    public final K2.a onMovies;
    public final K2.a onAccounts;
    public final K2.a onDns;
    public final K2.a onSeries;
    public final K2.a onSearch;
    public final ImageBitmap logo;
    public final FocusRequester focusRequester;

    public PlayerScreenContent(boolean compact, ImageBitmap logo, FocusRequester focusRequester, K2.a onChannels, K2.a onMovies, K2.a onSeries, K2.a onSearch, K2.a onAccounts, K2.a onSettings, K2.a onDns, K2.a onRefresh, int changed) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed value is passed through R.d_2.Q. It does not depend on the incoming Integer.
        int defaultFlags = R.d_2.Q(805306753);
        K2.a dnsAction = this.onDns;
        K2.a refreshAction = this.onRefresh;
        // Argument order must match SideMenu's parameters, with onDns and onRefresh last.
        ScreenComposer.SideMenu(this.compact, this.logo, this.focusRequester, this.onChannels, this.onMovies, this.onSeries, this.onSearch, this.onAccounts, this.onSettings, dnsAction, refreshAction, composer, defaultFlags, 0);
        return t2.M_2.a;
    }
}
