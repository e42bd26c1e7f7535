package app.stream

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welnozo.player.WelnozoApplication
import com.welnozo.player.data.models.StreamFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackEnginesTest {
    private val app: WelnozoApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun vlcEnginePlaysSeeksPausesAndStops() {
        val vlc = VlcPlayerEngine(app)
        val playing = mutableListOf<Boolean>()
        val positions = mutableListOf<Long>()
        vlc.onPlayingChanged = { playing += it }
        vlc.positionListener = { positions += it }

        vlc.playUrl("http://127.0.0.1:9/movie/u/p/7.mp4", 90_500L)
        assertTrue(vlc.isPlaying)
        assertEquals(listOf(true), playing)
        assertEquals(90_000L, vlc.currentPosition) // start-time is whole seconds

        vlc.seekTo(120_000L)
        assertEquals(120_000L, vlc.currentPosition)
        assertEquals(listOf(120_000L), positions)

        vlc.togglePlayPause()
        assertFalse(vlc.isPlaying)
        vlc.togglePlayPause()
        assertTrue(vlc.isPlaying)
        vlc.stop()
        assertFalse(vlc.isPlaying)
        assertEquals(listOf(true, false, true, false), playing)
    }

    @Test
    fun streamHandedToVlcKeepsUrlAndPosition() {
        val exo = PlayerEngine(app)
        var vlc: VlcPlayerEngine? = null
        val url = "http://127.0.0.1:9/series/u/p/42.mkv"
        // as the view model does on the hand-off: stop the engine, start the other from its handoff
        exo.urlFilter = { it.endsWith(".mkv") }
        exo.errorListener = {
            val h = exo.getPlaybackHandoff()!!
            exo.stop()
            exo.release()
            vlc = VlcPlayerEngine(app).apply { play(h.url, h.format, h.userAgent, h.referrer, h.positionMs) }
        }

        exo.play(url, StreamFormat.PROGRESSIVE, "Agente", "http://ref.example/", 300_000L)

        val handoff = vlc!!.getPlaybackHandoff()!!
        assertEquals(PlaybackHandoff(url, StreamFormat.PROGRESSIVE, "Agente", "http://ref.example/", 300_000L), handoff)
        assertTrue(vlc!!.isPlaying)
        assertEquals(300_000L, vlc!!.currentPosition)
    }

    @Test
    fun unreachableLiveStreamReconnectsThenGivesUp() {
        val port = ServerSocket(0).use { it.localPort }
        val exo = PlayerEngine(app)
        val attempts = mutableListOf<Pair<Int, Int>>()
        var gaveUp: String? = null
        exo.playerEventListener = { attempt, max -> attempts += attempt to max }
        exo.progressListener = { gaveUp = it }

        exo.playUrl("http://127.0.0.1:$port/live/u/p/1.m3u8", 0L)
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 2000) {
            if (gaveUp != null) break
            looper.idleFor(Duration.ofMillis(250))
            Thread.sleep(5)
        }
        exo.release()

        // the first failure swaps to the .ts endpoint, then 5 attempts 2 s apart, then the give-up text
        assertEquals("http://127.0.0.1:$port/live/u/p/1.ts", exo.currentUrl)
        assertEquals((1..5).map { it to 5 }, attempts)
        assertEquals("Erro de conexao. Verifique sua internet e tente novamente.", gaveUp)
    }
}
