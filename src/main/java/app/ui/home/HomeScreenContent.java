package app.ui.home;

import androidx.compose.runtime.Composer;
import app.iptv2.SectionStatus;

/** ScreenComposer's status line under the name the season dispatcher calls it by. */
public final class HomeScreenContent {
    private HomeScreenContent() {
    }

    public static void StatusMessage(String message, SectionStatus status, boolean highlighted, Composer composer, int changed) {
        ScreenComposer.StatusMessage(message, status, highlighted, composer, changed);
    }
}
