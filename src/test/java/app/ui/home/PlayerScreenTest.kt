/*
 * Opens the app's own navigation host and waits until the splash has handed over to the login
 * route. It then navigates straight to the player route with an encoded stream URL from the
 * StandInServer. The tests check four things through the view model's shared player: that playback
 * progresses, what two Back presses do (first hiding the controls, then leaving or opening the
 * channel list), the watch history written on leaving a movie, and the window's system bars and
 * cutout mode while the player is shown. Decoders are installed before any content is set, and
 * audio output goes through the PacedAudioTrack shadow.
 */
package app.ui.home

import android.app.Activity
import android.view.KeyEvent.ACTION_DOWN
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
import android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import com.welnozo.player.data.models.Channel
import android.view.KeyEvent.KEYCODE_BACK
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyPress
import androidx.media3.common.Player
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.iptv2.IptvViewModel
import app.navigation.AppNavigation
import app.stream.MediaHost
import app.stream.PacedAudioTrack
import app.stream.PlayerEngine
import android.os.Looper
import java.net.URLEncoder
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

// The player route of the app's navigation host, over the stand-in provider's streams
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class])
class PlayerScreenTest {
    @get:Rule val compose = createComposeRule()
    private val provider = StandInServer.start(0)
    /**
     * One view model per test instance; its player is the same object before and after the screen
     * leaves, so tests can still query it once the route is gone.
     */
    private val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
    private lateinit var nav: NavHostController
    /**
     * Captured inside setContent so the tests can read the activity window's flags and call its
     * back dispatcher directly.
     */
    private lateinit var window: Window
    private lateinit var back: OnBackPressedDispatcher

    @After
    fun stop() {
        vm.getPlayer().release()
        provider.stop()
    }

    // As the app's clicks do: player/<url>/<title>/<type>, url and title URL-encoded
    private fun open(path: String, title: String, type: String) {
        MediaHost.installDecoders()
        compose.setContent {
            nav = rememberNavController()
            window = (LocalContext.current as Activity).window
            back = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
            // Uses the app's real route table, so the player route's argument decoding is the
            // app's own.
            AppNavigation.navHost(nav, vm, currentComposer, 0)
        }
        // the splash hands over to the login (no stored account) on the main looper's clock
        compose.waitUntil(10_000) {
            // The handover is scheduled on the main looper's clock, which moves only when idled,
            // so each poll advances it by 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            nav.currentDestination?.route == "login"
        }
        val enc = { s: String -> URLEncoder.encode(s, "UTF-8") }
        // Example: the path live/demo/demo123/101.m3u8 is appended to the base URL and the whole
        // URL is encoded, so its slashes don't split the route's path segments.
        compose.runOnIdle { nav.navigate("player/${enc(provider.baseUrl() + "/" + path)}/${enc(title)}/$type") }
        compose.waitForIdle()
    }

    @Test
    fun liveChannelShowsItsTitleAndPlays() {
        open("live/demo/demo123/101.m3u8", "Notícias 24", "live")
        compose.onNodeWithText("Notícias 24").assertExists()

        val engine = vm.getPlayer() as PlayerEngine
        // Waiting for isPlaying and then for a rising position shows that playback actually
        // advances, not just that it started.
        assertTrue(MediaHost.runUntil { engine.isPlaying })
        val start = engine.currentPosition
        assertTrue(MediaHost.runUntil { engine.currentPosition > start })
        assertEquals(Player.STATE_READY, engine.exoPlayer!!.playbackState)
        assertEquals("player/{url}/{title}/{type}", nav.currentDestination?.route)
    }

    @Test
    fun backFromAMovieLeavesThePlayerSavesItsPointAndStopsIt() {
        open("movie/demo/demo123/201.mp4", "Corrida Contra o Tempo", "movie")
        val engine = vm.getPlayer()
        // More than one second in, so the saved position can be checked against that same bound.
        assertTrue(MediaHost.runUntil { engine.currentPosition > 1_000L })

        // the first Back hides the controls, the second leaves
        repeat(2) { compose.onRoot().performKeyPress(KeyEvent(android.view.KeyEvent(ACTION_DOWN, KEYCODE_BACK))) }
        compose.waitForIdle()
        // Leaving pops the player off the stack, back to the login route that open navigated from.
        assertEquals("login", nav.currentDestination?.route)
        assertFalse(engine.isPlaying)
        // single() also fails unless exactly one history entry was written.
        val saved = vm.storage.getWatchHistory().single()
        assertEquals("Corrida Contra o Tempo", saved.name)
        assertTrue(saved.position > 1_000L)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun okOnABrowsedChannelOfTheChannelListPlaysIt() {
        val channels = listOf("101", "102").map { Channel(id = it, name = "Canal $it", url = provider.baseUrl() + "/live/demo/demo123/$it.m3u8") }
        // Two channels as playlist 0: from channel 101 at index 0, one Down press browses to 102
        // at index 1.
        vm.setPlaylist(0, channels)
        open("live/demo/demo123/101.m3u8", "Canal 101", "live")

        // the first Back hides the controls; the next, which the screen leaves to the activity, opens
        // the list at the playing channel
        compose.onRoot().performKeyPress(KeyEvent(android.view.KeyEvent(ACTION_DOWN, KEYCODE_BACK)))
        // The second Back goes straight to the activity's dispatcher, where a Back the screen
        // doesn't consume would arrive.
        compose.runOnIdle { back.onBackPressed() }
        compose.onNodeWithText("CANAIS").assertExists()
        compose.onRoot().performKeyInput { pressKey(Key.DirectionDown) }
        compose.onRoot().performKeyInput { pressKey(Key.DirectionCenter) }
        compose.waitForIdle()
        compose.onNodeWithText("CANAIS").assertDoesNotExist()
        assertEquals(1, vm.currentChannelIndex.value)
        // OK on the browsed row both closes the list and switches the engine to channel 102's URL.
        assertEquals(channels[1].url, (vm.getPlayer() as PlayerEngine).currentUrl)
    }

    @Test
    fun thePlayerHidesTheSystemBarsAndTheScreenLeftToGetsThemBack() {
        // the bars the window asks for (the host shows none, so its insets never tell)
        val bars = WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
        // Reads the requested visible types by reflection on the insets controller, keeping only
        // the status and navigation bar bits.
        val barsAskedFor = { window.insetsController!!.let { it.javaClass.getMethod("getRequestedVisibleTypes").invoke(it) as Int } and bars }
        open("movie/demo/demo123/201.mp4", "Corrida Contra o Tempo", "movie")
        // Zero means neither bar is requested while the player is shown.
        assertEquals(0, barsAskedFor())
        assertEquals(LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.attributes.layoutInDisplayCutoutMode)

        // Popping the player route alone restores both bars and the default cutout mode.
        compose.runOnIdle { nav.popBackStack() }
        compose.waitForIdle()
        assertEquals(bars, barsAskedFor())
        assertEquals(LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, window.attributes.layoutInDisplayCutoutMode)
    }
}
