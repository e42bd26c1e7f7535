package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Composable body that forwards its captured flag and eight actions to ScreenComposer.SideMenu.
 */
public final class PlayerScreenContent implements Function2 {
    public final boolean isVisible;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onExit;
    public final Function0 onHome;
    public final Function0 onPlay;
    public final Function0 onRetry;
    public final Function0 onSearch;
    public final Function0 onSettings;
    public final ImageBitmap navController;
    public final FocusRequester settings;

    /**
     * settingsHolder is stored as navController and focusRequester as settings. action..action8
     * map in order to onBack, onHome, onSearch, onSettings, onPlay, onClose, onRetry, onExit.
     */
    public PlayerScreenContent(boolean z, ImageBitmap settingsHolder, FocusRequester focusRequester, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, Function0 action7, Function0 action8, int i) {
        this.isVisible = z;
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed value is passed through R.d_2.Q. It does not depend on the incoming Integer.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(805306753);
        Function0 action = this.onRetry;
        Function0 action2 = this.onExit;
        // Argument order must match SideMenu's parameters, with onRetry and onExit last.
        ScreenComposer.SideMenu(this.isVisible, this.navController, this.settings, this.onBack, this.onHome, this.onSearch, this.onSettings, this.onPlay, this.onClose, action, action2, composer, defaultFlags, 0);
        return Unit.INSTANCE;
    }
}
