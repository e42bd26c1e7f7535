/*
 * Forwards Java-style static calls to Kotlin top-level functions. Each method passes its arguments
 * through unchanged, including the Compose composer and changed bits, and adds no state or logic
 * of its own.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.iptv2.IptvViewModel;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The name ContentLauncher, NextEpisodeCoroutine and FilterRowContent give the player screen's functions (PlayerScreensKt). */
public final class PlayerScreenKt {
    /**
     * Private, so the class is never instantiated and serves only as a holder of static
     * forwarders.
     */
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

    /**
     * The paddings arrive as raw floats, and the lists and callbacks are untyped, so they reach
     * FilterPanel without any checks here.
     */
    public static void FilterPanel(List categories, int categoryIndex, int yearIndex, List years, boolean enabled,
            float horizontalPadding, float bottomPadding, Function1 onCategory, Function1 onYear, Composer composer, int changed) {
        FilterPanelKt.FilterPanel(categories, categoryIndex, yearIndex, years, enabled, horizontalPadding, bottomPadding,
                onCategory, onYear, composer, changed);
    }
}
