package app.stream

import android.content.Context
import android.view.View
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.StreamFormat
import kotlinx.coroutines.flow.StateFlow

/**
 * Common interface for the playback engines.
 */
interface PlaybackController {
    val isPlaying: Boolean
    val currentPosition: Long
    val duration: Long
    val audioTracks: List<TrackInfo>
    val subtitleTracks: List<TrackInfo>
    /**
     * Index into the matching track list, or -1 when nothing is selected.
     */
    val selectedAudioIndex: Int
    val selectedSubtitleIndex: Int
    /**
     * Counts stream starts. Each new start or restart increases it by one.
     */
    val reloadFlow: StateFlow<Int>
    /** Called each time the stream is ready to play (ExoPlayer READY, VLC Playing). */
    var fallbackProvider: (() -> Any?)?
    /** Called with true when playback starts or resumes, false when it pauses, stops or ends. */
    var onPlayingChanged: ((Boolean) -> Unit)?
    /** Called with true while the stream loads or reconnects, false once it plays. */
    var onBufferingChanged: ((Boolean) -> Unit)?
    /**
     * The stream stopped for good: the give-up message after the last reconnect attempt, or "" when
     * a stream that is not live reached its end.
     */
    var progressListener: ((String) -> Unit)?
    /** Called with (attempt, maximum) for each reconnect attempt. */
    var playerEventListener: ((Int, Int) -> Unit)?
    /** Called with the playback position in ms as it advances. */
    var positionListener: ((Long) -> Unit)?
    var urlFilter: (String) -> Boolean
    /**
     * Receives the message when a stream is handed to the compatibility engine.
     */
    var errorListener: ((String) -> Unit)?
    var userAgentOverride: String
    fun playChannel(channel: Channel)
    fun attachView(view: View)
    fun detachView(view: View)
    fun seekTo(position: Long)
    fun stop()
    fun release()
    fun selectAudioTrack(index: Int)
    fun selectSubtitleTrack(index: Int)
    fun playUrl(url: String, startPosMs: Long)
    fun createVideoView(context: Context): View
    /**
     * The ExoPlayer engine raises values below 5000 to 5000.
     */
    fun setBufferMs(value: Int)
    fun play(url: String, format: StreamFormat, userAgent: String, referrer: String, startPosMs: Long)
    fun initialize()
    fun togglePlayPause()

    /** Preference provider consulted when a live channel starts playing —
     * lets the host app rewrite live URLs to the user's preferred transport. */
    var livePreferenceProvider: () -> String

    /** Live descriptor of what the engine is currently playing. */
    fun getPlaybackHandoff(): PlaybackHandoff?
}
