/*
 * Logs a fresh view model into the StandInServer's account and waits until every catalogue section
 * has loaded or failed. It then hosts AccountScreen on the search route, beside a series detail
 * route that only shows a text. Typing into the field checks the shortest accepted query, the
 * per-type result headers with their counts, and that a series result navigates with its id.
 */
package app.ui.home

import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.iptv2.IptvViewModel
import app.iptv2.SectionStatus
import coil.Coil
import com.welnozo.player.data.models.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

// The search route over the catalogue the view model loaded from the stand-in provider
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule val compose = createComposeRule()
    private val provider = StandInServer.start(0)

    @After
    fun stop() {
        provider.stop()
        Coil.reset()
    }

    @Test
    fun listsTheMatchingChannelsAndSeriesAndOpensAResult() {
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        vm.loginAccount(Account("1", "demo", provider.baseUrl(), "demo", "demo123"))
        // A section in ERROR counts as settled too, so one failing section doesn't hold up the
        // search checks.
        awaitMain("catalogue") {
            vm.categoryStates.value.values.all { it.status == SectionStatus.LOADED || it.status == SectionStatus.ERROR }
        }
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "search") {
                composable("search") { AccountScreen(nav, vm) }
                // A plain text is enough here, because only the route and its argument are
                // checked.
                composable("series_detail/{seriesId}") { Text("detalhes") }
            }
        }
        // One character is too short: the prompt stays and nothing is listed
        compose.onNodeWithText("Buscar canais, filmes, séries...").performTextInput("c")
        compose.onNodeWithText("Digite para buscar").assertExists()
        compose.onNodeWithText("Ténis Central").assertDoesNotExist()

        // The field is found by its current content, the typed c, and its whole text is replaced
        // with central.
        compose.onNodeWithText("c").performTextReplacement("central")
        compose.onNodeWithText("Canais (1)").assertExists()
        compose.onNodeWithText("Ténis Central").assertExists()
        compose.onNodeWithText("Séries (1)").assertExists()
        // No movie matches, so there is no movies header at all rather than one with a zero count.
        compose.onNodeWithText("Filmes", substring = true).assertDoesNotExist()

        compose.onNodeWithText("Estação Central").performClick()
        compose.waitForIdle()
        assertEquals("series_detail/{seriesId}", nav.currentDestination?.route)
        // The series id arrives as a path argument, 301 for the clicked Estação Central.
        assertEquals("301", nav.currentBackStackEntry?.arguments?.getString("seriesId"))
    }
}
