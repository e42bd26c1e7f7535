package app.ui.home

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.iptv2.IptvViewModel
import app.iptv2.SectionStatus
import coil.Coil
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import com.welnozo.player.data.models.Account
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

// The home screen over the catalogue the view model loaded from the stand-in provider
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val compose = createComposeRule()
    private val provider = StandInServer.start(0)

    @After
    fun stop() {
        provider.stop()
        Coil.reset() // the posters built the app-wide image loader on this test's application
    }

    @Test
    fun showsTheCatalogueMoviesRankedWithoutTheAdultOne() {
        showHome()
        compose.onNodeWithText("Top Semanal").assertExists()
        compose.onNodeWithText("Corrida Contra o Tempo").assertExists() // the highest rating
        compose.onNodeWithText("O Último Farol").assertExists()
        compose.onNodeWithText("Paixão Proibida XXX").assertDoesNotExist()
        compose.onNodeWithText("Filmes").assertExists() // the side menu
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
    fun aTelevisionGetsTheFeaturedMovieDetailsAndTheLabelledSideMenu() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        showHome()
        // the carousel's page shows its movie's year, genre and plot (the provider's details; the
        // pages turn on their own)
        val details = listOf("2021  ·  Drama" to "Um faroleiro guarda um segredo numa ilha isolada.",
            "2019  ·  Drama" to "Uma família enfrenta o passado no cais.", "2023  ·  Ação" to "Um piloto tem uma noite para salvar o irmão.")
        compose.waitUntil(10_000) {
            details.any { (line, plot) ->
                compose.onAllNodesWithText(line).fetchSemanticsNodes().isNotEmpty() &&
                    compose.onAllNodesWithText(plot).fetchSemanticsNodes().isNotEmpty()
            }
        }
        compose.onNodeWithText("Assistir").assertExists()
        compose.onNodeWithText("Detalhes").assertExists()
        compose.onNodeWithText("Atualizar").assertExists() // a label of the D-pad side menu (an icon in the phone layout)
    }

    @Test
    fun theCataloguesPosterAndLogoImagesLoadThroughTheAppsImageLoader() {
        val vm = showHome()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val loader = Coil.imageLoader(context)
        val catalog = vm.catalog
        for (url in listOf(catalog.movies.first().logo, catalog.series.first().cover, catalog.liveChannels.first().tvgLogo)) {
            var result: ImageResult? = null
            Thread { result = runBlocking { loader.execute(ImageRequest.Builder(context).data(url).build()) } }.start()
            awaitMain(url) { result != null }
            assertTrue(url, result is SuccessResult)
        }
    }

    private fun showHome(): IptvViewModel {
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        vm.loginAccount(Account("1", "demo", provider.baseUrl(), "demo", "demo123"))
        awaitMain("catalogue") {
            vm.categoryStates.value.values.all { it.status == SectionStatus.LOADED || it.status == SectionStatus.ERROR }
        }
        // The splash's load of the stored account (the one just loaded): without the activation
        // it grants, the home screen sends the user to login
        vm.viewModelScope.launch { vm.loadStoredAccount() }
        awaitMain("stored account") { vm.activated.value }

        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "home") { composable("home") { HomeScreen(nav, vm) } }
        }
        return vm
    }
}
