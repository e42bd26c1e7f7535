/*
 * Turns a numeric route index into one screen, so a single class can supply the content of many
 * navigation destinations. Each instance holds the nav controller, the view model and the index.
 * When the navigation host invokes it with the animation scope, back stack entry and composer, it
 * reads and decodes any route arguments from the entry. It then renders the chosen screen, passing
 * the same controller and view model to every screen.
 */
package app.dispatch2

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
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
import composition.callComposable
import java.net.URLDecoder

/**
 * Content of a navigation destination; [routeIndex] selects which screen is shown.
 */
class ComposableRoute(
    val navController: NavHostController,
    val viewModel: IptvViewModel,
    val routeIndex: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Matches the four-argument function type that destination content takes; each branch emits
     * exactly one screen and returns Unit.
     */
    override fun invoke(
        navScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ): Unit {
        when (routeIndex) {
            0 -> {
                // Missing arguments fall back to an empty string, which decodes to an empty
                // string, so the player always gets non-null strings.
                val encodedUrl = backStackEntry.arguments?.getString("url") ?: ""
                val streamUrl = URLDecoder.decode(encodedUrl, "UTF-8")
                val encodedTitle = backStackEntry.arguments?.getString("title") ?: ""
                // URLDecoder turns plus signs and percent escapes back into characters, e.g.
                // "News+24%2F7" becomes "News 24/7".
                val channelName = URLDecoder.decode(encodedTitle, "UTF-8")
                // Without a type argument the player is told the stream is "live".
                val providedStreamType = backStackEntry.arguments?.getString("type") ?: "live"
                composer.callComposable { PlayerScreen(
                    this.navController,
                    this.viewModel,
                    streamUrl,
                    channelName,
                    providedStreamType,
                ) }
                return Unit
            }
            1 -> {
                // Unlike the player arguments, this id is passed through without URL decoding; a
                // missing id becomes an empty string.
                val movieId = backStackEntry.arguments?.getString("movieId") ?: ""
                composer.callComposable { MovieDetailRoute(this.navController, this.viewModel, movieId) }
                return Unit
            }
            2 -> {
                val seriesId = backStackEntry.arguments?.getString("seriesId") ?: ""
                composer.callComposable { SeriesScreen(this.navController, this.viewModel, seriesId) }
                return Unit
            }
            3 -> {
                // Settings is called directly with the composer and a changed value of 0 rather
                // than through callComposable.
                settingsScreen(this.navController, this.viewModel, composer, 0)
                return Unit
            }
            4 -> {
                composer.callComposable { LoginScreen(this.navController, this.viewModel) }
                return Unit
            }
            5 -> {
                composer.callComposable { AccountScreen(this.navController, this.viewModel) }
                return Unit
            }
            6 -> {
                composer.callComposable { MainScreen.Content(this.navController, this.viewModel) }
                return Unit
            }
            7 -> {
                composer.callComposable { HomeScreen(this.navController, this.viewModel) }
                return Unit
            }
            8 -> {
                composer.callComposable { SecondaryScreen(this.navController, this.viewModel) }
                return Unit
            }
            9 -> {
                composer.callComposable { ChannelListScreen(this.navController, this.viewModel) }
                return Unit
            }
            10 -> {
                composer.callComposable { MoviesScreen(this.navController, this.viewModel) }
                return Unit
            }
            else -> {
                // Any index outside 0 to 10, including negative values, shows the series browser.
                composer.callComposable { SeriesBrowser(this.navController, this.viewModel) }
                return Unit
            }
        }
    }
}
