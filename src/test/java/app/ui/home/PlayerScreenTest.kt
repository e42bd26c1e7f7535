package app.ui.home

import android.view.KeyEvent.ACTION_DOWN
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
    private val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
    private lateinit var nav: NavHostController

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
            AppNavigation.navHost(nav, vm, currentComposer, 0)
        }
        // the splash hands over to the login (no stored account) on the main looper's clock
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            nav.currentDestination?.route == "login"
        }
        val enc = { s: String -> URLEncoder.encode(s, "UTF-8") }
        compose.runOnIdle { nav.navigate("player/${enc(provider.baseUrl() + "/" + path)}/${enc(title)}/$type") }
        compose.waitForIdle()
    }

    @Test
    fun liveChannelShowsItsTitleAndPlays() {
        open("live/demo/demo123/101.m3u8", "Notícias 24", "live")
        compose.onNodeWithText("Notícias 24").assertExists()

        val engine = vm.getPlayer() as PlayerEngine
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
        assertTrue(MediaHost.runUntil { engine.currentPosition > 1_000L })

        // the first Back hides the controls, the second leaves
        repeat(2) { compose.onRoot().performKeyPress(KeyEvent(android.view.KeyEvent(ACTION_DOWN, KEYCODE_BACK))) }
        compose.waitForIdle()
        assertEquals("login", nav.currentDestination?.route)
        assertFalse(engine.isPlaying)
        val saved = vm.storage.getWatchHistory().single()
        assertEquals("Corrida Contra o Tempo", saved.name)
        assertTrue(saved.position > 1_000L)
    }
}
