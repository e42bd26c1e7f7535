/*
 * Shows ChannelListScreen in a NavHost whose player route only renders a text, so tests can read
 * the navigation arguments without playing. showLiveTv logs an account into the StandInServer,
 * waits until every catalogue section has loaded or failed, sets the EPG URL and then composes;
 * its before hook runs on the view model ahead of the login. Tests click categories and channels,
 * then check what the list shows, the back stack and the view model's lists and flags.
 * shownInOrder reads matching texts top to bottom by their bounds, so tests can check order.
 */
package app.ui.home

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.iptv2.IptvViewModel
import app.iptv2.SectionStatus
import com.welnozo.player.data.models.Account
import org.junit.After
import app.stream.MediaHost
import app.stream.VlcPlayerEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

// The live-TV route over the catalogue the view model loaded from the stand-in provider
@RunWith(RobolectricTestRunner::class)
class LiveTvScreenTest {
    /**
     * setContent can be called only once per test, so every test goes through showLiveTv.
     */
    @get:Rule val compose = createComposeRule()
    private val provider = StandInServer.start(0)
    /**
     * Assigned inside setContent, so it is set only once showLiveTv has composed.
     */
    private lateinit var nav: NavHostController

    @After
    fun stop() = provider.stop()

    private fun showLiveTv(before: (IptvViewModel) -> Unit = {}): IptvViewModel {
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        // Runs before loginAccount, so recents or the sort mode are in place when the catalogue
        // loads and the screen first composes.
        before(vm)
        vm.loginAccount(Account("1", "demo", provider.baseUrl(), "demo", "demo123"))
        awaitMain("catalogue") {
            // A section that ends in ERROR also ends the wait; only LOADING ones hold it.
            vm.categoryStates.value.values.all { it.status == SectionStatus.LOADED || it.status == SectionStatus.ERROR }
        }
        // commit writes synchronously, so the EPG URL is stored before the screen composes and
        // reads it.
        vm.storage.prefs.edit().putString("iptv_epg_url", provider.baseUrl() + "/xmltv.php?username=demo&password=demo123").commit()
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "live_tv") {
                composable("live_tv") { ChannelListScreen(nav, vm) }
                // The route's url, title and type arguments are read from the back stack entry.
                composable("player/{url}/{title}/{type}") { Text("player") }
            }
        }
        return vm
    }

    // The texts on screen that match, top to bottom
    private fun shownInOrder(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes()
        .sortedBy { it.boundsInRoot.top }.map { it.config[SemanticsProperties.Text].joinToString() }

    @Test
    fun categoriesAndAClickShowsTheirChannels() {
        showLiveTv()
        compose.onNodeWithText("Canais ao Vivo").assertExists()
        // A category label carries its channel count in parentheses, here three.
        compose.onNodeWithText("Desporto (3)").assertExists()
        // No category is chosen at first, so no channel rows are shown.
        compose.onNodeWithText("Canal Economia").assertDoesNotExist() // no category chosen yet

        compose.onNodeWithText("Notícias (2)").performClick()
        compose.onNodeWithText("Notícias 24").assertExists()
        compose.onNodeWithText("Canal Economia").assertExists()
        compose.onNodeWithText("Desporto Mais").assertDoesNotExist()
    }

    @Test
    fun aChannelShowsItsGuideAndASecondClickOpensThePlayer() {
        val vm = showLiveTv()
        compose.onNodeWithText("Desporto (3)").performClick()
        compose.onNodeWithText("Desporto Mais").performClick() // previews it
        // Guide entries come from the EPG URL set in showLiveTv and are polled for up to 15 s.
        compose.waitUntil(15_000) {
            compose.onAllNodesWithText("Futebol em Direto", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodesWithText("Resumo Desportivo", substring = true).onFirst().assertExists()

        // the previewed one (its row; the video card shows the name too) opens in the player
        compose.onNode(hasText("Desporto Mais") and hasClickAction()).performClick()
        compose.waitForIdle()
        val entry = nav.currentBackStackEntry!!
        assertEquals("player/{url}/{title}/{type}", entry.destination.route)
        // The url argument is the channel's live .m3u8 address on the server, stream 103.
        assertEquals(provider.baseUrl() + "/live/demo/demo123/103.m3u8", entry.arguments?.getString("url"))
        assertEquals("live", entry.arguments?.getString("type"))
        // channelList holds the chosen category's channels in the order shown.
        assertEquals(listOf("Desporto Mais", "Arena Radical", "Ténis Central"), vm.channelList.value.map { it.name })
    }

    @Test
    fun aRecentChannelPlaysFromTheRecentRow() {
        // Channel id 103 is a recent one before the first composition.
        showLiveTv { it.addRecentChannel("103") }
        compose.onNodeWithText("Canais Recentes").assertExists()
        compose.onNodeWithText("Desporto Mais").performClick() // previews it: the recent row gives way to the preview
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Canais Recentes").fetchSemanticsNodes().isEmpty() }
        compose.onAllNodesWithText("Desporto Mais").onFirst().assertExists() // the preview and its row
    }

    @Test
    fun aLongPressedChannelShowsUnderFavoritosAndAWatchedOneUnderRecentes() {
        showLiveTv()
        compose.onNodeWithText("Favoritos (0)").assertExists()
        compose.onNodeWithText("Recentes (0)").assertExists()
        compose.onNodeWithText("Desporto (3)").performClick()
        // A long press marks the channel as a favourite, shown with a star after its name.
        compose.onNodeWithText("Arena Radical").performTouchInput { longClick() }
        compose.onNodeWithText("Arena Radical ★").assertExists()
        compose.onNodeWithText("Favoritos (1)").performClick()
        compose.onNodeWithText("Arena Radical ★").assertExists()
        // The Favoritos category lists only the favourite, not the other channels of its category.
        compose.onNodeWithText("Desporto Mais").assertDoesNotExist()

        // watched: previewed, opened in the player, and back to the list
        compose.onNodeWithText("Arena Radical ★").performClick()
        // The first click previews the channel; this second click on its row opens the player
        // route.
        compose.onNode(hasText("Arena Radical ★") and hasClickAction()).performClick()
        compose.waitForIdle()
        assertEquals("player/{url}/{title}/{type}", nav.currentDestination?.route)
        // The back stack must be changed on the UI thread.
        compose.runOnUiThread { nav.popBackStack() }
        compose.onNodeWithText("Canais Recentes").assertExists()
        compose.onNodeWithText("Recentes (1)").assertExists()

        // the one watched last comes first, though the category lists it after the other
        compose.onNodeWithText("Desporto (3)").performClick()
        compose.onNodeWithText("Ténis Central").performClick()
        compose.onNode(hasText("Ténis Central") and hasClickAction()).performClick()
        compose.runOnUiThread { nav.popBackStack() }
        compose.onNodeWithText("Recentes (2)").performClick()
        // Recentes lists by last watched, so Ténis Central comes first though Desporto lists it
        // after Arena Radical.
        assertEquals(listOf("Ténis Central", "Arena Radical ★"),
            shownInOrder(hasClickAction() and (hasText("Ténis Central") or hasText("Arena Radical ★"))))
    }

    @Test
    fun theSearchFindsChannelsOfEveryCategory() {
        showLiveTv()
        // The search ignores case and spans categories: "no" matches "Notícias 24", "Canal
        // Economia" and "Noite Adulta".
        compose.onNode(hasSetTextAction()).performTextInput("no")
        compose.onNodeWithText("Notícias 24").assertExists()
        compose.onNodeWithText("Canal Economia").assertExists()
        compose.onNodeWithText("Noite Adulta").assertExists() // listed; it plays only behind the PIN
    }

    @Test
    fun categoriesAndChannelsFollowTheSortMode() {
        showLiveTv { it.setSortMode("alphaDesc") }
        // Favoritos and Recentes stay first; the other categories run in descending order. Labels
        // are matched on their " (" part.
        assertEquals(listOf("Favoritos (0)", "Recentes (0)", "Notícias (2)", "Desporto (3)", "Adultos XXX (1)"),
            shownInOrder(hasText(" (", substring = true)))
        compose.onNodeWithText("Desporto (3)").performClick()
        // Channels inside the category follow the same descending order.
        assertEquals(listOf("Ténis Central", "Desporto Mais", "Arena Radical"),
            shownInOrder(hasClickAction() and (hasText("Ténis Central") or hasText("Desporto Mais") or hasText("Arena Radical"))))
    }

    @Test
    fun theAdultCategoryAsksForThePinThenTheAgeAndStaysOpenForTheSession() {
        val vm = showLiveTv()
        compose.onNodeWithText("Adultos XXX (1)").performClick()
        compose.onNodeWithText("Conteudo Restrito").assertExists()
        // hasAnyAncestor(isDialog()) picks the dialog's PIN field over the screen's search field.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("1234")
        compose.onNodeWithText("Confirmar").performClick()
        // A wrong PIN keeps the category locked, so its channel stays hidden.
        compose.onNodeWithText("PIN incorreto").assertExists()
        compose.onNodeWithText("Noite Adulta").assertDoesNotExist()

        // With this PIN the dialog moves on to the age question.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("0000")
        compose.onNodeWithText("Confirmar").performClick()
        compose.onNodeWithText("Voce confirma que tem 18 anos ou mais e deseja acessar este conteudo?").assertExists()
        compose.onNodeWithText("Sim, sou maior de 18").performClick()
        compose.onNodeWithText("Noite Adulta").assertExists()
        assertTrue(vm.isRefreshing)

        // unlocked for the session: no PIN the next time
        compose.onNodeWithText("Desporto (3)").performClick()
        // The unlock lasts for the session: returning to the category shows no PIN dialog.
        compose.onNodeWithText("Adultos XXX (1)").performClick()
        compose.onNodeWithText("Conteudo Restrito").assertDoesNotExist()
        compose.onNodeWithText("Noite Adulta").assertExists()
    }

    @Test
    fun aPreviewedChannelWithoutAnAudioDecoderGoesToVlcWithTheHandOffTextAndIsRemembered() {
        MediaHost.installDecoders(audio = false)
        val vm = showLiveTv()
        compose.onNodeWithText("Desporto (3)").performClick()
        compose.onNodeWithText("Desporto Mais").performClick() // previews it on ExoPlayer

        // The preview's failure to decode audio replaces the engine with the VLC one.
        assertTrue(MediaHost.runUntil { vm.getPlayer() is VlcPlayerEngine })
        // The reason and the hand-off text share one status line.
        assertEquals("audio sem decodificador neste aparelho. Trocando para o motor VLC...", vm.statusMessage.value)
        assertEquals(setOf("127.0.0.1"), vm.storage.prefs.getStringSet("iptv_vlc_content", null))
        // VLC reports Playing once it has opened the stream, and the text gives way
        assertTrue(MediaHost.runUntil { vm.statusMessage.value == null })
        assertEquals(provider.baseUrl() + "/live/demo/demo123/103.m3u8", vm.getPlayer().getPlaybackHandoff()!!.url)
        // This class's stop only stops the server, so the VLC engine is released here.
        vm.getPlayer().release()
    }
}
