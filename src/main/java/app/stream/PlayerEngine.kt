/*
 * Plays streams with ExoPlayer behind PlaybackController. play() resets the reconnect and fallback
 * state, then either hands a URL matched by urlFilter to errorListener (the compatibility engine)
 * or calls startPlayback. startPlayback records the stream details, builds the player through
 * initialize() if needed, sets an OkHttp media source with headers and cookies, starts it and
 * bumps reloadFlow. The watchdog and swapLiveTransport restart through startPlayback using those
 * recorded details. The track getters number audio and text tracks into flat lists that the select
 * methods map back to player groups.
 */
package app.stream

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.iptv.conn.NetworkConfig
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.StreamFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PlayerEngine(internal val app: Application) : PlaybackController {

    /**
     * Null until initialize() runs, and again after release() or after setBufferMs drops an idle
     * player; every accessor below tolerates null.
     */
    var exoPlayer: ExoPlayer? = null

    // true when the URL has to be played by the compatibility engine
    override var urlFilter: (String) -> Boolean = { false }
    override var playerEventListener: ((Int, Int) -> Unit)? = null
    override var errorListener: ((String) -> Unit)? = null
    override var progressListener: ((String) -> Unit)? = null
    override var fallbackProvider: (() -> Any?)? = null
    override var onPlayingChanged: ((Boolean) -> Unit)? = null
    override var onBufferingChanged: ((Boolean) -> Unit)? = null
    override var positionListener: ((Long) -> Unit)? = null
    override var userAgentOverride: String = ""
    override var livePreferenceProvider: () -> String = { "auto" }
    /**
     * Set by fallbackToCompat and cleared by each play(), so the compatibility handoff fires at
     * most once per play() call; lastError is also cleared there.
     */
    var fallbackTriggered: Boolean = false
    var lastError: String? = null

    /**
     * Minimum buffer in ms; both setBufferMs and initialize() raise it to at least 5000.
     */
    private var bufferMs: Int = 30000

    /**
     * The stream details below are written by startPlayback (and by play() before a compatibility
     * handoff) and reused by the watchdog restart, swapLiveTransport and getPlaybackHandoff.
     */
    var currentUrl: String? = null
    var currentFormat: StreamFormat = StreamFormat.HLS
    var userAgent: String = ""
    var referrer: String = ""
    var startPosMs: Long = 0L
    var isLive: Boolean = false

    /**
     * Incremented on every startPlayback, so each (re)start gives observers a new value even when
     * the URL is unchanged.
     */
    private val _reloadFlow = MutableStateFlow(0)
    override val reloadFlow: StateFlow<Int> = _reloadFlow.asStateFlow()

    // User agent used when neither the stream nor the override sets one
    private val fallbackUa: String by lazy { System.getProperty("http.agent").orEmpty() }

    // Stall watchdog: restarts the stream, probes the player and reports through the callbacks
    val watchdog = StreamReconnector(
        { positionMs -> currentUrl?.let { startPlayback(it, currentFormat, userAgent, referrer, positionMs as Long) } },
        { swapLiveTransport() },
        { currentPosition },
        { duration },
        { buffering -> onBufferingChanged?.invoke(buffering as Boolean) },
        { exoPlayer?.playWhenReady == true },
        { attempt, max -> playerEventListener?.invoke(attempt as Int, max as Int) },
        { msg -> progressListener?.invoke(msg as String) }
    )

    /**
     * Added to each player that initialize() builds.
     */
    private val listener = PlayerEventListener(this)

    override fun setBufferMs(value: Int) {
        // For example, setBufferMs(2000) stores 5000, and a repeat of the stored value returns
        // without touching the player.
        val capped = value.coerceAtLeast(5000)
        if (capped == bufferMs) return
        bufferMs = capped
        // the player is rebuilt with the new buffer on the next initialize(),
        // unless a stream is loaded right now (playing, paused or buffering)
        if (exoPlayer?.let { it.playbackState != Player.STATE_IDLE } == true) return
        // Dropping an idle player lets the next initialize() rebuild it with the new buffer. A
        // player with a loaded stream keeps its old load control until release().
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * The view is bound to the player as it exists now; a view made before initialize() or after
     * release() stays without a player until attachView is called.
     */
    override fun createVideoView(context: Context): View {
        return PlayerView(context).apply {
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            player = exoPlayer
        }
    }

    /**
     * Views that are not a PlayerView are ignored, here and in detachView.
     */
    override fun attachView(view: View) {
        (view as? PlayerView)?.player = exoPlayer
    }

    override fun detachView(view: View) {
        (view as? PlayerView)?.player = null
    }

    override val isPlaying: Boolean get() = exoPlayer?.isPlaying == true
    override val currentPosition: Long get() = exoPlayer?.currentPosition ?: 0L
    /**
     * An unknown duration (C.TIME_UNSET) is reported as 0, which getPlaybackHandoff treats as "no
     * duration yet".
     */
    override val duration: Long get() = exoPlayer?.duration?.takeIf { it != C.TIME_UNSET } ?: 0L

    // Prepares and starts the given stream, remembering it as the current one
    internal fun startPlayback(url: String, format: StreamFormat, userAgent: String, referrer: String, startPos: Long) {
        Log.d("IPTV", "Player.play: url=$url format=$format")
        // The watchdog restart and swapLiveTransport both come through here, so each restart also
        // stops the watchdog first.
        watchdog.stop()
        currentUrl = url
        // Case-sensitive substring test.
        isLive = url.contains("/live/")
        currentFormat = format
        this.userAgent = userAgent
        this.referrer = referrer
        startPosMs = startPos
        // Does nothing when a player exists; builds one on the first call or after release() or a
        // setBufferMs drop.
        initialize()

        // User agent precedence is the stream's own, then userAgentOverride, then the system
        // agent; when all three are empty no User-Agent header is sent.
        val ua = userAgent.ifEmpty { userAgentOverride.ifEmpty { fallbackUa } }
        val headers = buildMap<String, String> {
            if (ua.isNotEmpty()) put("User-Agent", ua)
            if (referrer.isNotEmpty()) put("Referer", referrer)
        }.toMutableMap()

        // Inject cookies from WebView's CookieManager for this URL.
        val cookie = CookieManager.getInstance().getCookie(url) ?: ""
        // A missing cookie comes back as null and is turned into "", so no Cookie header is added.
        if (cookie.isNotEmpty()) headers["Cookie"] = cookie

        // OkHttp-backed data source on the app's shared client.
        val base = OkHttpDataSource.Factory(NetworkConfig.client)
            .setUserAgent(ua)

        val httpFactory = base.setDefaultRequestProperties(headers)

        // Only HLS and DASH get dedicated sources; every other format is loaded as a progressive
        // stream.
        val mediaSource = when (format) {
            StreamFormat.HLS -> HlsMediaSource.Factory(httpFactory).createMediaSource(MediaItem.fromUri(url))
            StreamFormat.DASH -> DashMediaSource.Factory(httpFactory).createMediaSource(MediaItem.fromUri(url))
            else -> ProgressiveMediaSource.Factory(httpFactory).createMediaSource(MediaItem.fromUri(url))
        }

        // stop() clears the previous stream before the new source is set; only a positive start
        // position seeks, so 0 starts at the default position, and playWhenReady starts playback
        // as soon as it is ready.
        exoPlayer?.apply {
            stop()
            setMediaSource(mediaSource)
            prepare()
            if (startPos > 0) {
                seekTo(startPos)
            }
            playWhenReady = true
        }

        _reloadFlow.value++
    }

    override fun initialize() {
        if (exoPlayer != null) return

        // ── Buffer tuning ──────────────────────────────────
        // The maximum buffer is three times the minimum, capped at 60s but never
        // below the minimum; playback starts after 2.5s and resumes after a
        // rebuffer with 5s, neither above the minimum buffer.
        val minBuffer = bufferMs.coerceAtLeast(5_000)
        // Worked values: bufferMs 30000 gives 30000, 60000 (90000 capped), 2500, 5000; bufferMs
        // 5000 gives 5000, 15000, 2500, 5000; bufferMs 90000 gives a maximum capped to 60000 and
        // then raised back to 90000.
        val maxBuffer = (minBuffer * 3).coerceAtMost(60_000).coerceAtLeast(minBuffer)
        val bufferForPlayback = 2_500.coerceAtMost(minBuffer)
        val bufferForRebuffer = 5_000.coerceAtMost(minBuffer)
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(minBuffer, maxBuffer, bufferForPlayback, bufferForRebuffer)
            .build()

        // Extension renderers are switched off, so only the built-in decoders are used.
        val renderersFactory = DefaultRenderersFactory(app)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
            .setEnableDecoderFallback(true) // tenta outro decoder se falhar

        val player = ExoPlayer.Builder(app)
            .setRenderersFactory(renderersFactory)
            .setLoadControl(loadControl)
            .build().apply {
                // Seeks snap to the nearest sync frame instead of decoding to the exact position.
                setSeekParameters(SeekParameters.CLOSEST_SYNC)
                addListener(listener)
            }
        exoPlayer = player
    }

    // ── Public API ───────────────────────────────────────────────────────────

    override fun playChannel(channel: Channel) {
        // apply the live transport preference
        val url = StreamFormat.applyLivePreference(channel.url, livePreferenceProvider())
        // keep the declared format unless the preference rewrote the URL
        val format = if (url == channel.url) channel.streamFormat else StreamFormat.fromUrl(url)
        // Channels always start at 0 ms with the channel's own user agent and referrer.
        play(url, format, channel.userAgent, channel.referrer, 0L)
    }

    override fun playUrl(url: String, startPosMs: Long) {
        // No user agent or referrer is passed, so startPlayback falls back to userAgentOverride or
        // the system agent.
        play(url, StreamFormat.fromUrl(url), "", "", startPosMs)
    }

    override fun getPlaybackHandoff(): PlaybackHandoff? {
        // Null only until a stream is started or handed off; stop() and release() keep currentUrl,
        // so a handoff is still returned afterwards.
        val url = currentUrl ?: return null
        // For example, a stream asked to start at 120000 ms reports 120000 until its duration is
        // known, then the player's real position.
        return PlaybackHandoff(
            url = url,
            format = currentFormat,
            userAgent = userAgent,
            referrer = referrer,
            // once the stream has a duration use the live position,
            // otherwise the planned start position
            positionMs = if (duration > 0L) currentPosition else startPosMs
        )
    }

    override fun play(url: String, format: StreamFormat, userAgent: String, referrer: String, startPosMs: Long) {
        // Clears the watchdog's retry counter and connected flag and the fallback guard so each
        // new play() starts fresh.
        watchdog.stop()
        watchdog.retryCount = 0
        watchdog.connected = false
        fallbackTriggered = false
        lastError = null

        // The details are stored first so getPlaybackHandoff can describe the stream to the
        // compatibility engine.
        if (urlFilter(url)) {
            currentUrl = url
            currentFormat = format
            this.userAgent = userAgent
            this.referrer = referrer
            this.startPosMs = startPosMs
            if (fallbackToCompat("Este conteudo precisa do motor de compatibilidade")) return
        }
        // Since fallbackTriggered was just cleared, a matched URL only reaches this line when
        // errorListener is null.
        startPlayback(url, format, userAgent, referrer, startPosMs)
    }

    override fun stop() {
        watchdog.stop()
        // Keeps the player instance and the stream details; release() drops the player so the next
        // start rebuilds it through initialize().
        exoPlayer?.stop()
    }

    override fun release() {
        watchdog.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun seekTo(position: Long) {
        exoPlayer?.apply {
            seekTo(position)
            // Seeking also resumes a paused player.
            if (!playWhenReady) playWhenReady = true
        }
    }

    override fun togglePlayPause() {
        // Flips the play request rather than isPlaying, so a buffering player counts as playing
        // and is paused.
        exoPlayer?.let { it.playWhenReady = !it.playWhenReady }
    }

    // ── Track selection ───────────────────────────────────────────────

    override val audioTracks: List<TrackInfo>
        get() {
            val player = exoPlayer ?: return emptyList()
            val list = mutableListOf<TrackInfo>()
            // Numbers audio tracks consecutively across all audio groups in group order, keeping
            // groupIndex and trackIndex for selection; for example, groups video, audio with 2
            // tracks, audio with 1 track give indices 0, 1 and 2.
            var idx = 0
            for (groupIndex in player.currentTracks.groups.indices) {
                val group = player.currentTracks.groups[groupIndex]
                if (group.type != C.TRACK_TYPE_AUDIO) continue
                for (trackIndex in 0 until group.length) {
                    val format = group.getTrackFormat(trackIndex)
                    val lang = format.language.orEmpty()
                    // The label falls back from the format's own label to the display name of its
                    // language code, then to a 1-based "Áudio n".
                    val label = format.label.takeUnless { it.isNullOrEmpty() }
                        ?: if (lang.isNotEmpty()) java.util.Locale(lang).displayLanguage
                        else "Áudio ${idx + 1}"
                    list.add(TrackInfo(idx++, label, lang, groupIndex, trackIndex))
                }
            }
            return list
        }

    override val subtitleTracks: List<TrackInfo>
        get() {
            val player = exoPlayer ?: return emptyList()
            val list = mutableListOf<TrackInfo>()
            var idx = 0
            for (groupIndex in player.currentTracks.groups.indices) {
                val group = player.currentTracks.groups[groupIndex]
                if (group.type != C.TRACK_TYPE_TEXT) continue
                for (trackIndex in 0 until group.length) {
                    val format = group.getTrackFormat(trackIndex)
                    val lang = format.language.orEmpty()
                    // Same fallback as audio, ending in a 1-based "Legenda n".
                    val label = format.label.takeUnless { it.isNullOrEmpty() }
                        ?: if (lang.isNotEmpty()) java.util.Locale(lang).displayLanguage
                        else "Legenda ${idx + 1}"
                    list.add(TrackInfo(idx++, label, lang, groupIndex, trackIndex))
                }
            }
            return list
        }

    override val selectedAudioIndex: Int
        get() {
            val player = exoPlayer ?: return -1
            // Counts in the same order as audioTracks so the result indexes that list; -1 when
            // there is no player or no track is selected.
            var idx = 0
            for (groupIndex in player.currentTracks.groups.indices) {
                val group = player.currentTracks.groups[groupIndex]
                if (group.type != C.TRACK_TYPE_AUDIO) continue
                for (trackIndex in 0 until group.length) {
                    if (group.isTrackSelected(trackIndex)) return idx
                    idx++
                }
            }
            return -1
        }

    override val selectedSubtitleIndex: Int
        get() {
            val player = exoPlayer ?: return -1
            // A disabled text type reports -1, which matches what selectSubtitleTrack(-1) sets.
            if (player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT)) return -1
            var idx = 0
            for (groupIndex in player.currentTracks.groups.indices) {
                val group = player.currentTracks.groups[groupIndex]
                if (group.type != C.TRACK_TYPE_TEXT) continue
                for (trackIndex in 0 until group.length) {
                    if (group.isTrackSelected(trackIndex)) return idx
                    idx++
                }
            }
            return -1
        }

    override fun selectAudioTrack(index: Int) {
        val player = exoPlayer ?: return
        // An index outside the list is ignored; the override replaces any earlier override for the
        // audio type.
        val track = audioTracks.getOrNull(index) ?: return
        val group = player.currentTracks.groups[track.groupIndex]
        player.trackSelectionParameters = player.trackSelectionParameters
            .buildUpon()
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, track.trackIndex))
            .build()
    }

    override fun selectSubtitleTrack(index: Int) {
        val player = exoPlayer ?: return
        // Any negative index turns subtitles off; choosing a track below first turns the text type
        // back on.
        if (index < 0) {
            player.trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                .build()
            return
        }
        val track = subtitleTracks.getOrNull(index) ?: return
        val group = player.currentTracks.groups[track.groupIndex]
        player.trackSelectionParameters = player.trackSelectionParameters
            .buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, track.trackIndex))
            .build()
    }

    // ── Internals ───────────────────────────────────────────────────────────

    // Live streams: retry with the other transport (.m3u8 <-> .ts)
    private fun swapLiveTransport(): Boolean {
        val url = currentUrl ?: return false
        // Returns false when there is nothing to swap: no URL, not a live URL, or an ending other
        // than .m3u8 or .ts.
        if ("/live/" !in url) return false
        // Only the part before '?' is checked and rewritten, and the query is put back, so
        // …/live/1.m3u8?t=x becomes …/live/1.ts?t=x.
        val queryStart = url.indexOf('?')
        val base = if (queryStart >= 0) url.substring(0, queryStart) else url
        val query = if (queryStart >= 0) url.substring(queryStart) else ""
        val other = when {
            base.endsWith(".m3u8", ignoreCase = true) -> base.dropLast(5) + ".ts" + query
            base.endsWith(".ts", ignoreCase = true) -> base.dropLast(3) + ".m3u8" + query
            else -> return false
        }
        // Restarts from 0 with the format derived from the new URL and the same user agent and
        // referrer.
        startPlayback(other, StreamFormat.fromUrl(other), userAgent, referrer, 0L)
        return true
    }

    // Hands the stream to the compatibility engine once per play() call
    fun fallbackToCompat(error: String): Boolean {
        // Returns false without an errorListener or when already triggered for this play(); true
        // means errorListener received the error and the watchdog was stopped, while the ExoPlayer
        // itself is left as it is.
        val handler = errorListener ?: return false
        if (fallbackTriggered) return false
        fallbackTriggered = true
        Log.w("IPTV", "Conteudo incompativel com o ExoPlayer ($error)")
        watchdog.stop()
        handler.invoke(error)
        return true
    }
}
