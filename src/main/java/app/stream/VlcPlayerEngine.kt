/*
 * Wraps a LibVLC MediaPlayer behind PlaybackController. play, playUrl and playChannel reset the
 * reconnector and store format, user agent, referrer and start position, then hand a live-adjusted
 * URL to startPlayback, which builds a Media with per-stream HTTP and caching options. initialize
 * creates LibVLC and the player lazily and release tears both down, so a later play, attachView or
 * createVideoView rebuilds them. LibVLC events arrive in onEvent and become listener callbacks,
 * with errors and the end of live URLs sent to the reconnector. startPlayback and resuming set
 * shouldPlay, while stop, release and pausing clear it.
 */
package app.stream

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.StreamFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.VLCVideoLayout

class VlcPlayerEngine(
    private val application: Application,
) : PlaybackController {

    /**
     * Null until initialize and again after release; initialize and release set and clear it
     * together with mediaPlayer.
     */
    private var libVlc: LibVLC? = null
    internal var mediaPlayer: MediaPlayer? = null
    private var videoLayout: VLCVideoLayout? = null
    override var errorListener: ((String) -> Unit)? = null
    override var positionListener: ((Long) -> Unit)? = null
    override var fallbackProvider: (() -> Any?)? = null
    /**
     * Backing store for playerEventListener; the reconnector reports its attempt number and
     * maximum through it.
     */
    private var reconnectListener: ((Int, Int) -> Unit)? = null
    override var progressListener: ((String) -> Unit)? = null

    /**
     * Incremented on every startPlayback, so collectors of reloadFlow see a new value even when
     * the same URL is started again.
     */
    private val _playCount = MutableStateFlow(0)
    override val reloadFlow: StateFlow<Int> = _playCount.asStateFlow()
    /**
     * The URL actually handed to LibVLC, after the live preference is applied; onEvent checks it
     * for "/live/" and getPlaybackHandoff returns it.
     */
    internal var currentUrl: String? = null
    private var currentFormat: StreamFormat = StreamFormat.HLS
    /**
     * Start position from the last play call, reported by getPlaybackHandoff while the duration is
     * still unknown.
     */
    private var pendingPosition = 0L
    private var streamUserAgent = ""
    private var referrer = ""
    private var overrideUserAgent = ""

    /**
     * Network caching in milliseconds, used both as the LibVLC global option and as the per-media
     * option; setBufferMs keeps it at 5000 or more.
     */
    private var bufferMs: Int = 30_000
    /**
     * Supplies the value that play passes to StreamFormat.applyLivePreference.
     */
    private var livePreference: () -> String = { "" }

    /**
     * Retries restart the current URL with the stored user agent and referrer. The stall check
     * reads shouldPlay, so a stop or user pause halts it.
     */
    private val reconnector = StreamReconnector(
        CallbackForwarder(this, 0)::invoke,
        VlcPlaybackProbe(this, 0)::invoke,
        VlcPlaybackProbe(this, 1)::invoke,
        VlcPlaybackProbe(this, 2)::invoke,
        CallbackForwarder(this, 1)::invoke,
        VlcPlaybackProbe(this, 3)::invoke,
        { attempt, maxAttempts -> reconnectListener?.invoke(attempt as Int, maxAttempts as Int) },
        CallbackForwarder(this, 2)::invoke,
    )

    override fun initialize() {
        // An existing player is reused as is, so a changed bufferMs reaches the global option only
        // after release.
        if (mediaPlayer != null) return

        val options = arrayListOf(
            "--no-video-title-show",
            "--audio-time-stretch",
            "--network-caching=$bufferMs",
        )
        libVlc = LibVLC(application, options)

        // Every LibVLC event from this player is routed to onEvent.
        mediaPlayer = MediaPlayer(libVlc!!).apply {
            setEventListener { onEvent(it) }
        }
    }

    override var livePreferenceProvider: () -> String
        get() = livePreference
        set(listener) { livePreference = listener }

    override fun setBufferMs(ms: Int) {
        // Example: 2000 becomes 5000, and if bufferMs is already 5000 the method returns early and
        // keeps the player.
        val newMs = ms.coerceAtLeast(5_000)
        if (bufferMs == newMs) return
        bufferMs = newMs
        // While the player holds a stream (playing, paused or stopped), the new value only takes
        // effect through the per-media option on the next start. When idle, releasing makes the next
        // initialize build LibVLC with the new global caching.
        if (mediaPlayer?.hasMedia() == true) return
        // Player not active — release it so the next stream is set up with the new buffer
        release()
    }

    override var urlFilter: (String) -> Boolean = {
        // No-op for VLC
        false
    }

    /**
     * Starts a URL with the headers stored by play; unlike play it leaves the reconnector state
     * and stored headers unchanged.
     */
    internal fun startPlayback(url: String, startPositionMs: Long) {
        shouldPlay = true
        // Lazy init — the player may have been released
        initialize()
        val player = mediaPlayer ?: return
        val vlc = libVlc ?: return
        currentUrl = url
        // Stopping first ends any previous media before the new one is assigned.
        player.stop()
        val media = Media(vlc, Uri.parse(url))
        // A non-empty userAgentOverride takes precedence over the per-stream agent; when both are
        // empty no user agent option is added.
        val effectiveUa = overrideUserAgent.ifEmpty { streamUserAgent }
        if (effectiveUa.isNotEmpty()) media.addOption(":http-user-agent=$effectiveUa")
        if (referrer.isNotEmpty()) media.addOption(":http-referrer=$referrer")
        media.addOption(":network-caching=$bufferMs")
        if (startPositionMs > 0) {
            // start-time takes seconds, so 90500 ms becomes 90 and anything under 1000 ms becomes
            // 0.
            media.addOption(":start-time=${startPositionMs / 1000}")
        }
        player.media = media
        // The player keeps its own reference once the media is set, so the local one is released
        // here.
        media.release()
        player.play()
        _playCount.value++
    }

    override fun playUrl(url: String, startPositionMs: Long) {
        // The format is inferred from the URL and the user agent and referrer are left empty, so
        // only userAgentOverride can add an agent.
        play(url, StreamFormat.fromUrl(url), "", "", startPositionMs)
    }

    override fun play(
        url: String,
        format: StreamFormat,
        userAgent: String,
        referrer: String,
        startPositionMs: Long,
    ) {
        // Resets the reconnector so retries for the previous stream stop and the new stream starts
        // counting from zero.
        reconnector.stop()
        reconnector.retryCount = 0
        reconnector.connected = false
        currentFormat = format
        pendingPosition = startPositionMs
        streamUserAgent = userAgent
        this.referrer = referrer
        // The live preference may rewrite the URL, and the rewritten URL is what currentUrl
        // stores.
        val liveUrl = StreamFormat.applyLivePreference(url, livePreference())
        startPlayback(liveUrl, startPositionMs)
    }

    override var onPlayingChanged: ((Boolean) -> Unit)? = null

    override var onBufferingChanged: ((Boolean) -> Unit)? = null

    override fun playChannel(channel: Channel) {
        play(channel.url, channel.streamFormat, channel.userAgent, channel.referrer, 0L)
    }

    override var userAgentOverride: String
        get() = overrideUserAgent
        set(userAgent) { this.overrideUserAgent = userAgent }

    override fun attachView(view: View) {
        // Views that are not a VLCVideoLayout are ignored.
        val videoView = view as? VLCVideoLayout ?: return
        initialize()
        // A previously attached layout is detached first so only the new layout stays bound to the
        // player.
        if (this.videoLayout != null) {
            releaseSurface()
        }
        mediaPlayer?.attachViews(videoView, null, false, false)
        this.videoLayout = videoView
    }

    override fun detachView(view: View) {
        if (videoLayout == null) return
        releaseSurface()
        videoLayout = null
    }

    override fun createVideoView(context: Context): View {
        val videoView = VLCVideoLayout(context)
        attachView(videoView)
        return videoView
    }

    override fun togglePlayPause() {
        val player = mediaPlayer ?: return
        // shouldPlay is updated to match the user's choice before the player is paused or resumed.
        if (player.isPlaying) {
            shouldPlay = false
            mediaPlayer?.pause()
        } else {
            shouldPlay = true
            mediaPlayer?.play()
        }
    }

    override fun seekTo(positionMs: Long) {
        mediaPlayer?.setTime(positionMs, false)
    }

    override val currentPosition: Long get() = mediaPlayer?.time ?: 0L

    override val duration: Long get() {
        // Non-positive lengths are reported as 0, which getPlaybackHandoff reads as no known
        // duration.
        val length = mediaPlayer?.length ?: return 0L
        return if (length > 0) length else 0L
    }

    override val isPlaying: Boolean get() = mediaPlayer?.isPlaying == true

    override var playerEventListener: ((Int, Int) -> Unit)?
        get() = reconnectListener
        set(listener) { reconnectListener = listener }

    // Reports LibVLC's events through the PlaybackController callbacks, as PlayerEventListener does for
    // ExoPlayer: errors and the end of a live stream go to the reconnector.
    private fun onEvent(event: MediaPlayer.Event) {
        when (event.type) {
            // Buffering is reported as a percentage, so anything under 100 counts as still
            // buffering.
            MediaPlayer.Event.Buffering -> onBufferingChanged?.invoke(event.buffering < 100f)
            MediaPlayer.Event.Playing -> {
                // Reaching Playing resets the retry count, so a later failure starts its attempts
                // from zero again.
                reconnector.retryCount = 0
                onBufferingChanged?.invoke(false)
                onPlayingChanged?.invoke(true)
                // The provider's return value is ignored here.
                fallbackProvider?.invoke()
            }
            MediaPlayer.Event.Paused, MediaPlayer.Event.Stopped -> onPlayingChanged?.invoke(false)
            MediaPlayer.Event.TimeChanged -> positionListener?.invoke(event.timeChanged)
            MediaPlayer.Event.EndReached -> {
                onPlayingChanged?.invoke(false)
                // URLs containing "/live/" are retried when they end; other streams report
                // completion through progressListener with an empty message.
                if ("/live/" in currentUrl.orEmpty()) reconnector.retry(null) else progressListener?.invoke("")
            }
            MediaPlayer.Event.EncounteredError -> reconnector.retry(null)
        }
    }

    internal var shouldPlay = false

    /**
     * Views are detached before the player is released, and the player is released before the
     * LibVLC instance it was built from.
     */
    override fun release() {
        reconnector.stop()
        shouldPlay = false
        releaseSurface()
        videoLayout = null
        mediaPlayer?.release()
        mediaPlayer = null
        libVlc?.release()
        libVlc = null
    }

    /**
     * Unlike release, keeps LibVLC and the player so the next play reuses them.
     */
    override fun stop() {
        reconnector.stop()
        shouldPlay = false
        mediaPlayer?.stop()
    }

    /**
     * Detaches only when a layout is recorded; callers clear videoLayout themselves.
     */
    private fun releaseSurface() {
        if (videoLayout == null) return
        mediaPlayer?.detachViews()
    }

    override val audioTracks: List<TrackInfo> get() {
        val tracks = mediaPlayer?.audioTracks ?: return emptyList()
        // The VLC track id is kept in TrackInfo so selection can pass it back to the player.
        return tracks.map { TrackInfo(it.id, it.name, "", 0, 0) }
    }

    override fun selectAudioTrack(index: Int) {
        val tracks = audioTracks
        // index is a list position; out-of-range values are ignored, and the stored track id is
        // what the player receives.
        val track = tracks.getOrNull(index) ?: return
        mediaPlayer?.setAudioTrack(track.index)
    }

    override val selectedAudioIndex: Int get() {
        val current = mediaPlayer?.audioTrack ?: return -1
        // Maps the player's current track id back to a list position, giving -1 when no player
        // exists or the id is not listed.
        return audioTracks.indexOfFirst { it.index == current }
    }

    override val subtitleTracks: List<TrackInfo> get() {
        val tracks = mediaPlayer?.spuTracks ?: return emptyList()
        return tracks.map { TrackInfo(it.id, it.name, "", 0, 0) }
    }

    override fun selectSubtitleTrack(index: Int) {
        val tracks = subtitleTracks
        val track = tracks.getOrNull(index) ?: return
        // The track id, not the list position, is passed to the player.
        mediaPlayer?.setSpuTrack(track.index)
    }

    override val selectedSubtitleIndex: Int get() {
        val current = mediaPlayer?.spuTrack ?: return -1
        return subtitleTracks.indexOfFirst { it.index == current }
    }

    override fun getPlaybackHandoff(): PlaybackHandoff? {
        val url = currentUrl ?: return null
        // Uses the live position once a duration is known, otherwise the position the stream was
        // asked to start at.
        return PlaybackHandoff(
            url = url,
            format = currentFormat,
            userAgent = streamUserAgent,
            referrer = referrer,
            positionMs = if (duration > 0) currentPosition else pendingPosition,
        )
    }
}
