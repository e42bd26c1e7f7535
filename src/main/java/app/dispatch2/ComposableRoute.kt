package app.dispatch2

import androidx.compose.runtime.Composer
import app.iptv2.IptvViewModel
import app.ui.home.AccountScreen
import app.ui.home.ChannelListScreen
import app.ui.home.HomeScreen
import app.ui.home.LoginScreen
import app.ui.home.MainScreen
import app.ui.home.MovieDetailRoute
import app.ui.home.MoviesScreen
import app.ui.home.PlayerScreen
import app.ui.home.SecondaryScreen
import app.ui.home.SeriesBrowser
import app.ui.home.SeriesScreen
import app.ui.home.settingsScreen
import common.UnitValue
import common.value
import composition.callComposable
import java.net.URLDecoder
import navigation.BackStackEntry
import navigation.ClickAction
import navigation.getArguments
import scope.NavScope

/**
 * Content of a navigation destination; [routeIndex] selects which screen is shown.
 */
class ComposableRoute(
    val navController: ClickAction,
    val navActions: IptvViewModel,
    val routeIndex: Int
) : Function4<NavScope, BackStackEntry, Composer, Int, UnitValue> {

    override fun invoke(
        navScope: NavScope,
        backStackEntry: BackStackEntry,
        composer: Composer,
        changed: Int
    ): UnitValue {
        // Each branch returns at once, so exactly one screen is shown per call.
        when (routeIndex) {
            0 -> {
                // A missing argument bundle or "url" key becomes an empty string, which decodes to
                // an empty string, so the player never gets null.
                val encodedUrl = backStackEntry.getArguments()?.getString("url") ?: ""
                // URLDecoder turns '+' into a space and throws IllegalArgumentException on a
                // malformed '%' escape; "News%20HD" or "News+HD" gives "News HD".
                val streamUrl = URLDecoder.decode(encodedUrl, "UTF-8")
                val encodedTitle = backStackEntry.getArguments()?.getString("title") ?: ""
                val channelName = URLDecoder.decode(encodedTitle, "UTF-8")
                // The type is used without URL decoding and falls back to "live" when absent.
                val providedStreamType = backStackEntry.getArguments()?.getString("type") ?: "live"
                composer.callComposable { PlayerScreen(
                    this.navController,
                    this.navActions,
                    streamUrl,
                    channelName,
                    providedStreamType,
                ) }
                return UnitValue.value
            }
            1 -> {
                // The ID is not URL-decoded, and a missing one is passed on as an empty string.
                val movieId = backStackEntry.getArguments()?.getString("movieId") ?: ""
                composer.callComposable { MovieDetailRoute(this.navController, this.navActions, movieId) }
                return UnitValue.value
            }
            2 -> {
                val seriesId = backStackEntry.getArguments()?.getString("seriesId") ?: ""
                composer.callComposable { SeriesScreen(this.navController, this.navActions, seriesId) }
                return UnitValue.value
            }
            3 -> {
                settingsScreen(this.navController, this.navActions, composer, 0)
                return UnitValue.value
            }
            4 -> {
                composer.callComposable { LoginScreen(this.navController, this.navActions) }
                return UnitValue.value
            }
            5 -> {
                composer.callComposable { AccountScreen(this.navController, this.navActions) }
                return UnitValue.value
            }
            6 -> {
                composer.callComposable { MainScreen.Content(this.navController, this.navActions) }
                return UnitValue.value
            }
            7 -> {
                composer.callComposable { HomeScreen(this.navController, this.navActions) }
                return UnitValue.value
            }
            8 -> {
                composer.callComposable { SecondaryScreen(this.navController, this.navActions) }
                return UnitValue.value
            }
            9 -> {
                composer.callComposable { ChannelListScreen(this.navController, this.navActions) }
                return UnitValue.value
            }
            10 -> {
                composer.callComposable { MoviesScreen(this.navController, this.navActions) }
                return UnitValue.value
            }
            else -> {
                // Any index outside 0..10, including negatives, shows SeriesBrowser rather than
                // failing.
                composer.callComposable { SeriesBrowser(this.navController, this.navActions) }
                return UnitValue.value
            }
        }
    }
}
