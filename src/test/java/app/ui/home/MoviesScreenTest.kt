package app.ui.home

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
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

// The movies and movie detail routes over the catalogue the view model loaded from the stand-in provider
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h1000dp") // the movies grid's first row below the recommendations row is on screen
class MoviesScreenTest {
    @get:Rule val compose = createComposeRule()
    private val provider = StandInServer.start(0)
    private lateinit var nav: NavHostController

    @After
    fun stop() {
        provider.stop()
        Coil.reset()
    }

    private fun loadedViewModel(): IptvViewModel {
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        vm.loginAccount(Account("1", "demo", provider.baseUrl(), "demo", "demo123"))
        awaitMain("catalogue") { vm.categoryStates.value.values.all { it.status == SectionStatus.LOADED || it.status == SectionStatus.ERROR } }
        return vm
    }

    private fun show(vm: IptvViewModel, start: String) = compose.setContent {
        nav = rememberNavController()
        NavHost(nav, startDestination = start) {
            composable("movies") { MoviesScreen(nav, vm) }
            composable("movie_detail/{movieId}") { MovieDetailRoute(nav, vm, it.arguments?.getString("movieId") ?: "") }
            composable("player/{url}/{title}/{type}") {}
        }
    }

    // The player route as the app's route table reads it: url and title URL-decoded
    private fun assertPlayerRoute(url: String, title: String) {
        compose.waitForIdle()
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("player/{url}/{title}/{type}", nav.currentDestination?.route)
        assertEquals(url, URLDecoder.decode(args.getString("url"), "UTF-8"))
        assertEquals(title, URLDecoder.decode(args.getString("title"), "UTF-8"))
        assertEquals("movie", args.getString("type"))
    }

    @Test
    fun showsTheCategoriesAndACategorysMoviesAndPlaysAClickedMovie() {
        val vm = loadedViewModel()
        show(vm, "movies")
        compose.onNodeWithText("Todos os Filmes").assertExists()
        compose.onNodeWithText("Filmes Drama").assertExists()
        compose.onNodeWithText("Filmes Ação").performClick()
        // The chip holds the category id, the movies their category's name: the grid under the
        // recommendations row (which shows all movies) lists the action movie alone
        compose.onAllNodesWithText("Corrida Contra o Tempo").assertCountEquals(2)
        compose.onAllNodesWithText("O Último Farol").assertCountEquals(1)
        compose.onAllNodesWithText("O Último Farol").onFirst().performClick()
        assertPlayerRoute(vm.findMovie("201")!!.streamUrl, "O Último Farol")
    }

    @Test
    @Config(qualifiers = "w320dp-h2000dp") // the grid below the history rows is on screen
    fun aWatchedMovieShowsUnderRecentlyWatchedAndTheAdultCategoryOpensAfterThePinAndTheAge() {
        val vm = loadedViewModel()
        show(vm, "movies")
        compose.onNodeWithText("Recentemente Assistidos").assertDoesNotExist()
        // what the player saves on leaving a movie part-watched
        val url = vm.findMovie("202")!!.streamUrl
        compose.runOnUiThread { vm.addToWatchHistory(url, "Sombras do Porto", "Sombras do Porto", 60_000L, 5_700_000L, ContentType.MOVIE, url) }
        compose.onNodeWithText("Recentemente Assistidos").assertExists()
        // Todos os Filmes and the search leave the adult titles to their category
        compose.onNodeWithText("Paixão Proibida XXX").assertDoesNotExist()
        compose.onNodeWithContentDescription("Buscar").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("paix")
        compose.onNodeWithText("Nenhum filme encontrado para \"paix\"").assertExists()
        compose.onNodeWithContentDescription("Buscar").performClick()

        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Filmes Adultos XXX"))
        compose.onNodeWithText("Filmes Adultos XXX").performClick()
        compose.onNodeWithText("Conteudo Restrito").assertExists() // the parental PIN, before the category opens
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("0000")
        compose.onNodeWithText("Confirmar").performClick()
        compose.onNodeWithText("Sim, sou maior de 18").performClick()
        compose.onNode(isDialog()).assertDoesNotExist()
        compose.onNodeWithText("Paixão Proibida XXX").assertExists() // the category's grid
        compose.onAllNodesWithText("O Último Farol").assertCountEquals(1) // the recommendations row alone

        // open for the session: the chip again, after another category, asks for no PIN
        compose.onNodeWithText("Filmes Drama").performClick()
        compose.onNodeWithText("Paixão Proibida XXX").assertDoesNotExist()
        compose.onNodeWithText("Filmes Adultos XXX").performClick()
        compose.onNode(isDialog()).assertDoesNotExist()
        compose.onNodeWithText("Paixão Proibida XXX").assertExists()
    }

    @Test
    @Config(qualifiers = "w1280dp-h720dp") // wider than 960 dp: the TV layout, its rows and the movies in one grid
    fun theTvLayoutShowsARecommendedMovieInTheRowAndInTheGrid() {
        show(loadedViewModel(), "movies")
        compose.onAllNodesWithText("Corrida Contra o Tempo").assertCountEquals(2)
    }

    @Test
    fun detailShowsTheFetchedDetailsAndPlaysTheMovie() {
        val vm = loadedViewModel()
        show(vm, "movie_detail/201")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Um faroleiro guarda um segredo numa ilha isolada.").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("O Último Farol").assertExists()
        compose.onNodeWithText("Rui Costa").assertExists() // director, from the provider's movie info
        compose.onNodeWithText("Assistir").performClick()
        assertPlayerRoute(vm.findMovie("201")!!.streamUrl, "O Último Farol")
    }
}
