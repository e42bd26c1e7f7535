package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.iptv2.IptvViewModel;

/** The name ContentLauncher and NextEpisodeCoroutine give the player screen's functions (PlayerScreensKt). */
public final class PlayerScreenKt {
    private PlayerScreenKt() {
    }

    public static void PlayerScreen(NavController navController, IptvViewModel viewModel, String streamUrl, String title,
            String contentType, Composer composer, int changed) {
        PlayerScreensKt.PlayerScreen(navController, viewModel, streamUrl, title, contentType, composer, changed);
    }

    /** state.value read as a flag (UiComponentsKt.readFlag) */
    public static boolean isLoadingState(MutableState state) {
        return UiComponentsKt.readFlag(state);
    }
}
