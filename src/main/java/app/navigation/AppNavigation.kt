package app.navigation

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.dispatch2.ComposableRoute
import app.iptv2.IptvViewModel
import composition.callComposable

/**
 * The navigation host of the root screen and the TV check.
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
                // Each destination shows ComposableRoute's screen of that index; it reads the
                // arguments (url and title URL-decoded, type "live" when absent)
                val routes = listOf(
                    "player/{url}/{title}/{type}", "movie_detail/{movieId}", "series_detail/{seriesId}",
                    "settings", "login", "search", "splash", "home", "accounts", "live_tv", "movies", "series"
                )
                routes.forEachIndexed { index, route ->
                    composable(route) { entry -> ComposableRoute(navController, viewModel, index).invoke(this, entry, currentComposer, 0) }
                }
            }
        }
}
