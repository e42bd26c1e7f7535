/*
 * Plays streams through the engine that IptvViewModel builds, against a local StandInServer
 * provider, under Robolectric with PacedAudioTrack so the audio clock moves with host time. JUnit
 * builds a new instance for each test, so each test gets its own server, and start gives it a
 * fresh view model while stop releases the player and stops the server. A test first sets
 * preferences or the server's failure mode, then starts playback and polls MediaHost.runUntil
 * until a condition holds. It then checks the engine's state, the view model's status text and the
 * requests the server recorded. showReconnects routes the engine's reconnect callback through the
 * player screen's reporter and keeps each text it leaves.
 */
package app.stream

import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import app.iptv2.IptvViewModel
import app.ui.home.ReconnectStatusReporter
import com.welnozo.player.WelnozoApplication
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.StreamFormat
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

// The playback jobs through the view model's engine as the app creates it, against the stand-in provider
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class])
class PlaybackEnginesTest {
    /**
     * The application Robolectric builds for the test, passed to IptvViewModel as its context.
     */
    private val app: WelnozoApplication = ApplicationProvider.getApplicationContext()
    /**
     * Every stream address comes from its baseUrl through url(), so no test names a port.
     */
    private val provider = StandInServer.start(0)
    /**
     * getPlayer() can return a different engine object after a VLC hand-off or switchPlayerEngine,
     * so tests read it again where the engine may change.
     */
    private lateinit var vm: IptvViewModel
    /**
     * One entry per reconnect callback, in call order, holding the status text right after the
     * reporter ran.
     */
    private val reconnects = mutableListOf<String?>()
    /**
     * ua and referer are passed into Channel and play calls, and assertHeaders expects them on
     * every stream request.
     */
    private val ua = "AgenteTV/2.0"
    private val referer = "http://portal.local/"

    @Before
    fun start() {
        vm = IptvViewModel(app)
    }

    @After
    fun stop() {
        // Releases whichever engine the view model holds at this point, which after a hand-off is
        // the VLC one, before the server stops.
        vm.getPlayer().release()
        provider.stop()
    }

    /**
     * For example, url("live/demo/demo123/101.m3u8") gives baseUrl +
     * "/live/demo/demo123/101.m3u8", so paths are written without a leading slash.
     */
    private fun url(path: String) = provider.baseUrl() + "/" + path

    // the player screen's reconnect text (RegisterPlayerCallbacks hands the engine this reporter)
    private fun showReconnects() {
        // attempt and max come from the engine; the reporter writes statusMessage, and the value
        // it leaves is appended, so reconnects grows by one entry per call.
        vm.getPlayer().playerEventListener = { attempt, max ->
            ReconnectStatusReporter(vm, 0).invoke(attempt, max)
            reconnects += vm.statusMessage.value
        }
    }

    /**
     * The maximum is fixed at 5, so reconnecting(1, 2) gives two texts ending in "(1/5)..." and
     * "(2/5)...".
     */
    private fun reconnecting(vararg attempts: Int) = attempts.map { "Sinal instavel. Reconectando ($it/5)..." }

    private fun assertHeaders(streams: List<StandInServer.Request>) {
        // An empty list fails here, so a filter that matched no request cannot pass by default.
        assertTrue(streams.isNotEmpty())
        // The request's URI is the failure message, and user agent and referer are compared as one
        // pair.
        streams.forEach { assertEquals(it.uri(), ua to referer, it.userAgent() to it.referer()) }
    }

    @Test
    fun liveChannelPlaysWithItsHeadersAndClearsTheStatus() {
        // Decoders go in before playback starts, so ExoPlayer can decode both the audio and the
        // video of the stream.
        MediaHost.installDecoders()
        val player = vm.getPlayer()
        val buffering = mutableListOf<Boolean>()
        val positions = mutableListOf<Long>()
        // The view model's own listener clears the loading state; it is chained after recording
        // each position, because replacing it would leave the status and busy flag set.
        val clearsLoading = player.positionListener
        player.onBufferingChanged = { buffering += it }
        player.positionListener = { positions += it; clearsLoading?.invoke(it) }
        // Status and busy are set before playChannel, so the null status and false loading checked
        // below can only come from playback.
        vm.setStatusMessage("Carregando canal...")
        vm.setBusy(true)

        player.playChannel(Channel(id = "101", name = "Notícias 24", url = url("live/demo/demo123/101.m3u8"), userAgent = ua, referrer = referer))

        // Three positions are needed so the next checks can find two in a row that increase, which
        // happens only because PacedAudioTrack advances the audio clock.
        assertTrue(MediaHost.runUntil { positions.size >= 3 })
        assertEquals(Player.STATE_READY, (player as PlayerEngine).exoPlayer!!.playbackState)
        assertTrue(player.isPlaying)
        assertTrue(positions.zipWithNext().any { (a, b) -> b > a })
        // Only the first two changes count: buffering on, then off; later changes are ignored by
        // take(2).
        assertEquals(listOf(true, false), buffering.take(2))
        assertNull(vm.statusMessage.value)
        assertFalse(vm.loading.value)
        val live = provider.requests().filter { "/live/" in it.uri() }
        // The regex requires a segment under channel 101 named by digits, such as
        // /live/demo/demo123/101/3.ts, so the playlist was followed to its segments.
        assertTrue(live.any { it.uri().matches(Regex(".*/101/\\d+\\.ts")) })
        assertHeaders(live)
    }

    @Test
    fun liveFormatPreferenceThenTransportSwapWhenTheLiveStreamEnds() {
        MediaHost.installDecoders()
        // With the "ts" live format preference, the .m3u8 address is rewritten to .ts before
        // loading, as currentUrl shows next.
        vm.storage.prefs.edit().putString("iptv_live_format", "ts").apply()
        val exo = vm.getPlayer() as PlayerEngine

        exo.playChannel(Channel(url = url("live/demo/demo123/102.m3u8")))
        assertEquals(url("live/demo/demo123/102.ts"), exo.currentUrl)
        assertTrue(MediaHost.runUntil { exo.isPlaying })

        // the 4 s .ts file ends: a live stream that ends is reconnected over the other transport
        assertTrue(MediaHost.runUntil { exo.currentUrl!!.endsWith(".m3u8") && exo.isPlaying })
        // Request URIs are paths; the prefix ending in a dot keeps only the two transport files,
        // not segment paths that continue with a slash, and distinct keeps first-request order.
        val order = provider.requests().map { it.uri() }.filter { it.startsWith("/live/demo/demo123/102.") }.distinct()
        assertEquals(listOf("/live/demo/demo123/102.ts", "/live/demo/demo123/102.m3u8"), order)
    }

    @Test
    fun movieStartsAtItsPositionWithItsAudioAndSubtitleTracks() {
        MediaHost.installDecoders()
        val player = vm.getPlayer()
        player.play(url("movie/demo/demo123/201.mp4"), StreamFormat.PROGRESSIVE, ua, referer, 2_000L)

        assertTrue(MediaHost.runUntil { player.isPlaying })
        // The position is at least the 2_000 ms start, and 4_000 ms is the length of the file as
        // served.
        assertTrue(player.currentPosition >= 2_000L)
        assertEquals(4_000L, player.duration)
        assertEquals(listOf("Portuguese" to "pt", "English" to "en"), player.audioTracks.map { it.name to it.language })
        assertEquals(listOf("Portuguese"), player.subtitleTracks.map { it.name })
        player.selectAudioTrack(0)
        // Selection takes effect after the player processes it, so each index is polled for up to
        // 2 s.
        assertTrue(MediaHost.runUntil(2_000) { player.selectedAudioIndex == 0 })
        player.selectAudioTrack(1)
        assertTrue(MediaHost.runUntil(2_000) { player.selectedAudioIndex == 1 })
        player.selectSubtitleTrack(0)
        assertTrue(MediaHost.runUntil(2_000) { player.selectedSubtitleIndex == 0 })
        // -1 turns subtitles off, and the index reads -1 at once, with no polling.
        player.selectSubtitleTrack(-1)
        assertEquals(-1, player.selectedSubtitleIndex)
        assertHeaders(provider.requests().filter { "/movie/" in it.uri() })

        // a new buffer size while paused keeps the loaded movie (only an idle player is rebuilt)
        val exo = (player as PlayerEngine).exoPlayer
        // Pausing leaves a loaded, non-idle player, the case in which setBufferMs must keep the
        // same ExoPlayer.
        player.togglePlayPause()
        player.setBufferMs(45_000)
        assertTrue(exo === player.exoPlayer)
    }

    @Test
    fun stalledStreamIsReconnectedAfter20Seconds() {
        // A loopback socket with backlog 1 that never accepts or writes, so the connection gets no
        // data; use closes it at the end.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            showReconnects()
            vm.getPlayer().playUrl("http://127.0.0.1:${silent.localPort}/movie/demo/demo123/201.mp4", 0L)
            // 19 s of looper time in 250 ms steps with a condition that never holds, to show that
            // no reconnect fires before 20 s.
            MediaHost.runUntil(19_000, stepMs = 250, sleepMs = 5) { false }
            assertEquals(emptyList<String>(), reconnects)
            // The next 2 s cover the 20 s mark, and exactly one attempt must have fired by then.
            assertTrue(MediaHost.runUntil(2_000, stepMs = 250, sleepMs = 5) { reconnects.isNotEmpty() })
            assertEquals(reconnecting(1), reconnects)
        }
    }

    @Test
    fun failingLiveStreamSwapsTransportReconnectsFiveTimesThenGivesUp() {
        // Every stream request now gets 404; failStreams(0) elsewhere lifts this.
        provider.failStreams(404)
        showReconnects()
        vm.getPlayer().playUrl(url("live/demo/demo123/103.m3u8"), 0L)

        val giveUp = "Canal indisponivel no momento. Tente novamente mais tarde."
        // (ExoPlayer itself retries a failing load a few times before it reports the error)
        assertTrue(MediaHost.runUntil(300_000, stepMs = 500, sleepMs = 5) { vm.statusMessage.value == giveUp })
        // the first failure swaps .m3u8 to .ts, then 5 attempts 2 s apart, then the give-up text
        assertEquals(url("live/demo/demo123/103.ts"), (vm.getPlayer() as PlayerEngine).currentUrl)
        // Exactly five texts, attempts 1 to 5 of 5, with nothing added after the give-up text.
        assertEquals(reconnecting(1, 2, 3, 4, 5), reconnects)
    }

    @Test
    fun failingEpisodeReconnectsAndRecoversWhenTheStreamIsBack() {
        MediaHost.installDecoders()
        provider.failStreams(404)
        showReconnects()
        val player = vm.getPlayer()
        player.playUrl(url("series/demo/demo123/3011.mp4"), 0L)

        // Polls until the second attempt, then lets streams through so the next load can succeed.
        assertTrue(MediaHost.runUntil(30_000, stepMs = 250, sleepMs = 5) { reconnects.size == 2 })
        provider.failStreams(0)
        assertTrue(MediaHost.runUntil { player.isPlaying })
        // No third attempt is made once playback recovers, and the status is cleared.
        assertEquals(reconnecting(1, 2), reconnects)
        assertNull(vm.statusMessage.value)
    }

    @Test
    fun autoModeHandsUnplayableStreamToVlcAtTheSamePositionAndRemembersTheHost() {
        MediaHost.installDecoders(audio = false) // no AAC decoder: ExoPlayer cannot play the audio
        val movie = url("movie/demo/demo123/202.mp4")
        vm.getPlayer().play(movie, StreamFormat.PROGRESSIVE, ua, referer, 2_000L)

        // The view model's engine object itself is replaced after the hand-off.
        assertTrue(MediaHost.runUntil { vm.getPlayer() is VlcPlayerEngine })
        val vlc = vm.getPlayer()
        // The hand-off carries the URL, format, headers and the 2_000 ms start, so VLC starts
        // where ExoPlayer was asked to.
        assertEquals(PlaybackHandoff(movie, StreamFormat.PROGRESSIVE, ua, referer, 2_000L), vlc.getPlaybackHandoff())
        assertTrue(vlc.isPlaying)
        assertEquals(2_000L, vlc.currentPosition)
        assertEquals(setOf("127.0.0.1"), vm.storage.prefs.getStringSet("iptv_vlc_content", null))

        // back on ExoPlayer (the player screen does so for content not marked), a remembered host goes straight to VLC
        vm.switchPlayerEngine("exo", null)
        // A different path on the same host; the remembered host sends it to VLC synchronously, so
        // the check after it needs no polling.
        vm.getPlayer().playUrl(url("series/demo/demo123/3012.mp4"), 0L)
        assertTrue(vm.getPlayer() is VlcPlayerEngine)
        assertEquals(url("series/demo/demo123/3012.mp4"), vm.getPlayer().getPlaybackHandoff()!!.url)
    }

    @Test
    fun engineFollowsIptvPlayerEngine() {
        MediaHost.installDecoders(audio = false)
        assertTrue(vm.getPlayer() is PlayerEngine) // "auto" (the default) starts on ExoPlayer

        // "exo": no hand-off, the reason is shown
        vm.storage.prefs.edit().putString("iptv_player_engine", "exo").apply()
        vm.switchPlayerEngine("exo", null) // as the settings screen does
        val shown = mutableListOf<String?>()
        // The view model's listener writes the reason to the status text; it runs first and the
        // text is recorded after it.
        val showsReason = vm.getPlayer().errorListener
        vm.getPlayer().errorListener = { showsReason?.invoke(it); shown += vm.statusMessage.value }
        vm.getPlayer().playUrl(url("movie/demo/demo123/203.mp4"), 0L)
        assertTrue(MediaHost.runUntil { shown.isNotEmpty() })
        // One error with only the decoder reason: under "exo" there is no hand-off text.
        assertEquals(listOf("audio sem decodificador neste aparelho"), shown)
        // the video plays on without sound to its end, whose empty message is the last one written
        assertTrue(MediaHost.runUntil { vm.statusMessage.value == "" })
        assertTrue(vm.getPlayer() is PlayerEngine)

        vm.storage.prefs.edit().putString("iptv_player_engine", "vlc").apply()
        vm.switchPlayerEngine("vlc", null)
        assertTrue(vm.getPlayer() is VlcPlayerEngine)
    }

    @Test
    fun vlcEnginePlaysSeeksPausesAndStopsWithTheSettings() {
        // The 8_000 ms buffer preference becomes ":network-caching=8000" in the media options.
        vm.storage.prefs.edit().putString("iptv_player_engine", "vlc").putInt("iptv_buffer_size", 8_000).apply()
        vm.switchPlayerEngine("vlc", null)
        val vlc = vm.getPlayer() as VlcPlayerEngine
        val playing = mutableListOf<Boolean>()
        val positions = mutableListOf<Long>()
        val clearsStatus = vlc.onPlayingChanged
        // Chains the view model's listener, which clears the status once playing is reported.
        vlc.onPlayingChanged = { playing += it; clearsStatus?.invoke(it) }
        vlc.positionListener = { positions += it }
        vm.setStatusMessage("Carregando...")

        vlc.play(url("movie/demo/demo123/201.mp4"), StreamFormat.PROGRESSIVE, ua, referer, 90_500L)
        assertTrue(vlc.isPlaying)
        assertTrue(MediaHost.runUntil { vm.statusMessage.value == null }) // (LibVLC reports Playing later)
        assertEquals(90_000L, vlc.currentPosition) // start-time is whole seconds
        // Compared as a list, so the order of the options matters too.
        assertEquals(listOf(":http-user-agent=$ua", ":http-referrer=$referer", ":network-caching=8000", ":start-time=90"),
            vlc.mediaPlayer!!.media.options)
        assertEquals(emptyList<TrackInfo>(), vlc.audioTracks) // the stand-in decodes nothing: no tracks
        // No subtitle track selected reads -1.
        assertEquals(-1, vlc.selectedSubtitleIndex)

        vlc.seekTo(120_000L)
        // The seek updates the position at once, and the position listener reports 120_000 exactly
        // once.
        assertEquals(120_000L, vlc.currentPosition)
        assertTrue(MediaHost.runUntil { positions.isNotEmpty() })
        assertEquals(listOf(120_000L), positions)
        vlc.togglePlayPause()
        assertFalse(vlc.isPlaying)
        vlc.setBufferMs(10_000) // while paused: the stream stays where it is
        assertEquals(120_000L, vlc.currentPosition)
        vlc.togglePlayPause()
        assertTrue(vlc.isPlaying)
        vlc.stop()
        assertFalse(vlc.isPlaying)
        // Four changes (start, pause, resume, stop) reported in that order; they arrive later,
        // hence the polling.
        assertTrue(MediaHost.runUntil { playing.size == 4 })
        assertEquals(listOf(true, false, true, false), playing)
    }
}
