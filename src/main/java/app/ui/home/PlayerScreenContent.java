package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Composable body that forwards its captured flag and eight actions to ScreenComposer.SideMenu.
 */
public final class PlayerScreenContent implements K2.p_2 {
    public final boolean isVisible;
    public final K2.a onBack;
    public final K2.a onClose;
    public final K2.a onExit;
    public final K2.a onHome;
    public final K2.a onPlay;
    public final K2.a onRetry;
    public final K2.a onSearch;
    public final K2.a onSettings;
    public final ImageBitmap navController;
    public final FocusRequester settings;

    /**
     * settingsHolder is stored as navController and focusRequester as settings. action..action8
     * map in order to onBack, onHome, onSearch, onSettings, onPlay, onClose, onRetry, onExit.
     */
    public PlayerScreenContent(boolean isVisible, ImageBitmap settingsHolder, FocusRequester focusRequester, K2.a action, K2.a action2, K2.a action3, K2.a action4, K2.a action5, K2.a action6, K2.a action7, K2.a action8, int i) {
        this.isVisible = isVisible;
        this.navController = settingsHolder;
        this.settings = focusRequester;
        this.onBack = action;
        this.onHome = action2;
        this.onSearch = action3;
        this.onSettings = action4;
        this.onPlay = action5;
        this.onClose = action6;
        this.onRetry = action7;
        this.onExit = action8;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed value is passed through R.d_2.Q. It does not depend on the incoming Integer.
        int defaultFlags = R.d_2.Q(805306753);
        K2.a action = this.onRetry;
        K2.a action2 = this.onExit;
        // Argument order must match SideMenu's parameters, with onRetry and onExit last.
        ScreenComposer.SideMenu(this.isVisible, this.navController, this.settings, this.onBack, this.onHome, this.onSearch, this.onSettings, this.onPlay, this.onClose, action, action2, composer, defaultFlags, 0);
        return t2.M_2.a;
    }
}
