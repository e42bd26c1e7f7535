package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.iptv2.SectionStatus;
import kotlin.jvm.functions.Function0;

/** ScreenComposer's status line and sidebar entry under the name the season and series dispatchers call. */
public final class HomeScreenContent {
    private HomeScreenContent() {
    }

    public static void StatusMessage(String message, SectionStatus status, boolean highlighted, Composer composer, int changed) {
        ScreenComposer.StatusMessage(message, status, highlighted, composer, changed);
    }

    /** The sidebar entry; the lowered caller's restart lambda passes no $default (all given). */
    public static void SidebarIcon(ImageVector icon, String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ScreenComposer.SidebarIcon(icon, label, onClick, modifier, composer, changed, 0);
    }
}
