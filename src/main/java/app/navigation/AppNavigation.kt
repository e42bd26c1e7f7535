package app.navigation

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.iptv2.IptvViewModel
import app.ui.home.AccountScreen
import app.ui.home.ChannelListScreen
import app.ui.home.AccountsScreen
import app.ui.home.HomeScreen
import app.ui.home.LoginScreen
import app.ui.home.MainScreen
import app.ui.home.PlayerScreen
import app.ui.home.SeriesBrowser
import app.ui.home.SeriesScreen
import app.ui.home.SettingsScreen
import app.ui.home.MovieDetailRoute
import app.ui.home.MoviesScreen
import composition.callComposable
import java.net.URLDecoder

/**
 * The navigation host of the root screen and the TV check. Routes whose screens are not in the
 * build yet are added with those screens.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
object AppNavigation {

    /** True on a television (UiModeManager reports UI_MODE_TYPE_TELEVISION). */
    fun isTvDevice(composer: Composer): Boolean {
        val context = composer.consume(LocalContext)
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    @Suppress("UNUSED_PARAMETER")
    fun navHost(navController: NavHostController, viewModel: IptvViewModel, composer: Composer, changed: Int) =
        composer.callComposable {
            NavHost(navController, startDestination = "splash") {
                composable("splash") { MainScreen.Content(navController, viewModel) }
                composable("login") { LoginScreen(navController, viewModel) }
                composable("home") { HomeScreen(navController, viewModel) }
                composable("search") { AccountScreen(navController, viewModel) }
                composable("live_tv") { ChannelListScreen(navController, viewModel) }
                // url and title arrive URL-encoded; type defaults to "live" (as ComposableRoute reads them)
                composable("player/{url}/{title}/{type}") { entry ->
                    val args = entry.arguments
                    PlayerScreen(
                        navController, viewModel,
                        URLDecoder.decode(args?.getString("url") ?: "", "UTF-8"),
                        URLDecoder.decode(args?.getString("title") ?: "", "UTF-8"),
                        args?.getString("type") ?: "live"
                    )
                }
                composable("series") { SeriesBrowser(navController, viewModel) }
                composable("series_detail/{seriesId}") {
                    SeriesScreen(navController, viewModel, it.arguments?.getString("seriesId") ?: "")
                }
                composable("settings") { SettingsScreen(navController, viewModel) }
                composable("accounts") { AccountsScreen(navController, viewModel) }
                composable("movies") { MoviesScreen(navController, viewModel) }
                composable("movie_detail/{movieId}") {
                    MovieDetailRoute(navController, viewModel, it.arguments?.getString("movieId") ?: "")
                }
            }
        }
}
