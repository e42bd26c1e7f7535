/*
 * Each test logs a fresh view model into the StandInServer's account, waits for every catalogue
 * section to load, and then hosts the series browser, the series detail and a player route that
 * only shows a text. The tests click through the browser and the detail and read the resulting
 * route's URL-decoded arguments. They add watch history directly to bring up the Continue Watching
 * row and the resume progress, and they walk the adult category's PIN and age dialogs.
 */
package app.ui.home

import androidx.compose.material3.Text
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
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
import com.welnozo.player.data.models.ContentType
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

// The series browser and the series detail over the catalogue loaded from the stand-in provider,
// on the routes the app registers (the player route is another screen's: only its arguments are read)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp-h800dp") // under 960 dp: the phone layout, five grid columns
class SeriesScreensTest {
    @get:Rule val compose = createComposeRule()
    private val provider = StandInServer.start(0)
    private lateinit var nav: NavHostController

    @After
    fun stop() {
        provider.stop()
        Coil.reset()
    }

    private fun show(start: String): IptvViewModel {
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        vm.loginAccount(Account("1", "demo", provider.baseUrl(), "demo", "demo123"))
        // Only LOADED satisfies this wait, so a section that ends in ERROR never lets it pass.
        awaitMain("catalogue") { vm.categoryStates.value.values.all { it.status == SectionStatus.LOADED } }
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = start) {
                composable("series") { SeriesBrowser(nav, vm) }
                composable("series_detail/{seriesId}") { SeriesScreen(nav, vm, it.arguments?.getString("seriesId") ?: "") }
                composable("player/{url}/{title}/{type}") { Text("player") }
            }
        }
        return vm
    }

    /**
     * Route arguments arrive URL-encoded, and decoding gives back the plain title or URL; the !!
     * calls fail the test when there is no back stack entry or arguments.
     */
    private fun arg(name: String) = URLDecoder.decode(nav.currentBackStackEntry!!.arguments!!.getString(name), "UTF-8")

    @Test
    fun browserListsTheSeriesAndOpensTheClickedOne() {
        show("series")
        compose.onNodeWithText("Séries Drama (1)").assertExists()
        compose.onAllNodesWithText("Laboratório Zero").onFirst().assertExists()
        compose.onAllNodesWithText("Estação Central").onFirst().performClick() // its card under "Últimos Adicionados"
        compose.waitForIdle()
        assertEquals("series_detail/{seriesId}", nav.currentDestination?.route)
        assertEquals("301", arg("seriesId"))
    }

    @Test
    fun anEpisodeWatchedShowsUnderContinueWatchingAndItsLongPressAsksToRemoveIt() {
        val vm = show("series")
        compose.onNodeWithText("Últimos Adicionados").assertExists()
        compose.onNodeWithText("Séries (3)").assertExists()
        compose.onNodeWithText("Continue Assistindo").assertDoesNotExist()
        // what the player saves on leaving an episode part-watched
        val url = "${provider.baseUrl()}/series/demo/demo123/3012.mp4"
        val title = "Estação Central - Bilhete Só de Ida"
        // Run on the UI thread after the browser is shown, so the history change recomposes it
        // before the next assertion.
        compose.runOnUiThread { vm.addToWatchHistory(url, title, title, 450_000L, 1_800_000L, ContentType.SERIES, url) }
        compose.onNodeWithText("Continue Assistindo").assertExists()
        // A long press, not a click, brings up the remove question for that entry.
        compose.onNodeWithText(title).performTouchInput { longClick() }
        compose.onNodeWithText("Remover \"$title\" do Continue Assistindo?").assertExists()
    }

    @Test
    @Config(qualifiers = "w320dp-h1000dp") // a dialog with a text field settles only on a narrow window
    fun theAdultCategoryAsksForThePinAndTheAgeThenItsSeriesOpen() {
        show("series")
        compose.onNodeWithText("Séries Adultas XXX (1)").performClick()
        // The and-matcher picks the text field inside the PIN dialog, not the screen's own fields.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("0000")
        compose.onNodeWithText("Confirmar").performClick()
        compose.onNodeWithText("Sim, sou maior de 18").performClick()
        // Several nodes carry this title, so only clickable ones qualify, and the first of them
        // opens the series.
        compose.onAllNodes(hasText("Noites Proibidas XXX") and hasClickAction()).onFirst().performClick()
        compose.waitForIdle()
        assertEquals("303", arg("seriesId")) // the session is unlocked: no second PIN
    }

    @Test
    fun detailShowsSeasonsAndEpisodesAndPlaysTheClickedEpisode() {
        show("series")
        compose.runOnUiThread { nav.navigate("series_detail/301") }
        // The episodes come from a fetch, so this waits up to 10 seconds for the first one's
        // title.
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("A Chegada")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("3 episódios").assertExists()
        // The season tab swaps the episode list: Linha Fechada and Regresso are listed only under
        // season 2.
        compose.onNodeWithText("Temporada 2").performClick()
        compose.onNodeWithText("Linha Fechada").assertExists()
        compose.onNodeWithText("Regresso").performClick()
        compose.waitForIdle()
        assertEquals("series", arg("type"))
        assertEquals("Estação Central - Regresso", arg("title"))
        // The played title joins the series name and the episode title with " - ". The URL joins
        // the base URL, the series path, the account's demo and demo123 values and the episode
        // file.
        assertEquals("${provider.baseUrl()}/series/demo/demo123/3014.mp4", arg("url"))
    }

    @Test
    fun detailResumesTheEpisodeTheWatchHistoryHoldsProgressFor() {
        val vm = show("series")
        val url = "${provider.baseUrl()}/series/demo/demo123/3012.mp4"
        // A position of 450 000 out of 1 800 000 ms is 25%, the label the detail shows on episode
        // 3012 and the one clicked next.
        vm.addToWatchHistory("3012", "Bilhete Só de Ida", url, 450_000L, 1_800_000L, ContentType.SERIES, url)
        compose.runOnUiThread { nav.navigate("series_detail/301") }
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("25%")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("25%").performClick()
        compose.waitForIdle()
        // Clicking the progress label plays that episode, titled with the series name in front
        // even though the history entry saved only the episode title.
        assertEquals("Estação Central - Bilhete Só de Ida", arg("title"))
    }
}
