/*
 * Renders SettingsScreen in a one-route NavHost under Robolectric and checks each row against a
 * real IptvViewModel. After each click it reads the stored preference, the view model's flows, its
 * status message or the player engine it hands out. open() builds the view model before the
 * content and returns it, so every test asserts on the same instance the screen changes. Tests
 * that need a provider start a StandInServer on a free port and stop it at the end.
 */
package app.ui.home

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Account
import app.stream.MediaHost
import app.stream.PlayerEngine
import app.stream.VlcPlayerEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

// The settings route: its rows, a row that cycles a preference, the sort dialog that sets the view model's
// mode, and the rows that hand on to the settings actions (parental control, clear cache)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SettingsScreenTest {
    @get:Rule val compose = createComposeRule()

    /**
     * setContent may be called only once per compose rule, so each test calls open() exactly once
     * and keeps the returned view model.
     */
    private fun open(): IptvViewModel {
        // Built outside the composition and passed in, so the screen works on this very instance
        // rather than one from a view-model factory.
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        compose.setContent {
            val nav = rememberNavController()
            // startDestination "settings" makes the screen the first and only route, and nav is
            // handed over for rows that navigate.
            NavHost(nav, startDestination = "settings") { composable("settings") { SettingsScreen(nav, vm) } }
        }
        return vm
    }

    @Test
    fun rowsShowAndChangeWhatTheyName() {
        val vm = open()
        compose.onNodeWithText("Configuracoes").assertExists()
        compose.onNodeWithText("Controle Parental").assertExists()
        compose.onNodeWithText("Desativado").assertExists()

        // The live format cycles auto -> m3u8 and is stored at once
        compose.onNodeWithText("Formato do canal ao vivo").performClick()
        compose.onNodeWithText("HLS (.m3u8)").assertExists()
        // Read straight from SharedPreferences, so the test proves the click wrote the value and
        // did not only change the label.
        assertEquals("m3u8", vm.storage.prefs.getString("iptv_live_format", null))

        // Opens the sort dialog; its "Z-A" option sets the mode, and the same text then stays on
        // the row.
        compose.onNodeWithText("Ordenacao de canais e pastas").performClick()
        compose.onNodeWithText("Z-A").performClick()
        assertEquals("alphaDesc", vm.sortMode.value)
        assertEquals("alphaDesc", vm.storage.prefs.getString("iptv_sort_mode", null))
        // The status message carries the chosen label after the "Ordenacao: " prefix.
        assertEquals("Ordenacao: Z-A", vm.statusMessage.value)
        compose.onNodeWithText("Z-A").assertExists() // the row's value, the dialog closed
    }

    @Test
    fun parentalControlReappliesTheFilterAndClearCacheReportsAndRereadsTheRows() {
        // Port 0 lets the system pick a free port; the finally block stops the server even when an
        // assertion fails.
        val provider = StandInServer.start(0)
        try {
            val vm = open()
            vm.loginAccount(Account("1", "demo", provider.baseUrl(), "demo", "demo123"))
            // Waits until the catalogue holds a title containing "XXX", so the later filter has
            // something to remove.
            awaitMain("the catalogue") { vm.movies.value.any { it.name == "Paixão Proibida XXX" } }

            compose.onNodeWithText("Controle Parental").performClick() // on: no PIN asked
            assertEquals("Controle parental ativado", vm.statusMessage.value)
            // Both lists must be non-empty, because none { } is true on an empty list and would
            // pass before any load.
            awaitMain("the filter") {
                vm.movies.value.isNotEmpty() && vm.movies.value.none { "XXX" in it.name } &&
                    vm.series.value.isNotEmpty() && vm.series.value.none { "XXX" in it.name }
            }
            compose.onNodeWithText("Ativado").assertExists()

            // The row sits below the visible part of the 540dp window; onNode needs exactly one
            // scrollable node to scroll it into view.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Limpar Cache"))
            compose.onNodeWithText("Limpar Cache").performClick()
            assertEquals("Cache limpo com sucesso", vm.statusMessage.value)
            // Scrolls back up, because the parental row is now out of view after the jump to the
            // cache row.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Controle Parental"))
            compose.onNodeWithText("Desativado").assertExists() // the emptied preferences, read again
        } finally {
            provider.stop()
        }
    }

    @Test
    fun theEngineRowSwitchesTheEngineThatPlaysTheNextChannel() {
        val vm = open()
        // The interaction looks its node up again on each use, so the same handle works after the
        // row's value text changes.
        val engine = compose.onNodeWithText("Motor de reproducao")
        engine.performClick() // auto -> exo
        engine.performClick() // exo -> vlc
        compose.onNodeWithText("VLC (compatibilidade)").assertExists()
        // play() builds its player from the engine choice stored by the clicks above.
        vm.play("http://127.0.0.1:9/live/demo/demo123/101.ts", "live", "Canal", "") // as the player screen starts a channel
        // The cast throws ClassCastException unless the VLC choice reached the player.
        val vlc = vm.getPlayer() as VlcPlayerEngine
        assertEquals("http://127.0.0.1:9/live/demo/demo123/101.ts", vlc.mediaPlayer!!.media.uri.toString())

        engine.performClick() // vlc -> auto
        engine.performClick() // auto -> exo
        compose.onNodeWithText("ExoPlayer (fixo)").assertExists()
        assertTrue(vm.getPlayer() is PlayerEngine)
        // The choice is also kept in storage under "exo", the value a later start would read.
        assertEquals("exo", vm.storage.getPlayerEngine())
        // Releases the player the view model created for this test.
        vm.getPlayer().release()
    }

    // (a text field in a dialog needs a narrow window here: GUIDE "Test host notes")
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    fun theParentalPinChangesAfterTheOldOneAndAnEmptyOneIsNotSaved() {
        val vm = open()
        // Limits matches to nodes inside the dialog window, so text behind the dialog cannot be
        // matched.
        val inDialog = hasAnyAncestor(isDialog())
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Alterar PIN Parental"))
        compose.onNodeWithText("Alterar PIN Parental").performClick()
        // onNode needs a single match, so the dialog shows one text field at each step, the
        // current PIN first.
        compose.onNode(hasSetTextAction() and inDialog).performTextInput("0000") // the PIN asked first
        compose.onNode(hasText("Salvar") and inDialog).performClick() // the new PIN left empty
        // With the new PIN left empty, nothing is written to the iptv_parental_pin key.
        assertEquals(null, vm.storage.prefs.getString("iptv_parental_pin", null))
        compose.onNode(hasSetTextAction() and inDialog).performTextInput("4321")
        compose.onNode(hasText("Salvar") and inDialog).performClick()
        assertEquals("4321", vm.storage.prefs.getString("iptv_parental_pin", null))
        // A valid save closes the dialog.
        compose.onNode(isDialog()).assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    fun aTypedUserAgentIsTheOneTheNextStreamIsAskedWith() {
        // A local server, so the test can read the User-Agent header of each request it receives.
        val provider = StandInServer.start(0)
        val vm = open()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("User-Agent personalizado"))
        compose.onNodeWithText("User-Agent personalizado").performClick()
        // Only one text field is on screen once the dialog is open, so hasSetTextAction alone
        // finds it.
        compose.onNode(hasSetTextAction()).performTextInput("AgenteSala/3.1")
        compose.onNodeWithText("Salvar").performClick()
        compose.onNodeWithText("AgenteSala/3.1").assertExists()

        vm.getPlayer().playUrl(provider.baseUrl() + "/movie/demo/demo123/201.mp4", 0L)
        // MediaHost.runUntil moves the player on until the server has logged a /movie/ request,
        // and returns true once it has.
        assertTrue(MediaHost.runUntil { provider.requests().any { "/movie/" in it.uri() } })
        // All /movie/ requests are compared as a set, so a single request sent with any other
        // agent makes the set differ and fails.
        assertEquals(setOf("AgenteSala/3.1"), provider.requests().filter { "/movie/" in it.uri() }.map { it.userAgent() }.toSet())
        vm.getPlayer().release()
        provider.stop()
    }
}
