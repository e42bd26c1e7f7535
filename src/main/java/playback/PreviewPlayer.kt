package playback

import app.stream.PlaybackController
import app.stream.VlcPlayerEngine
import com.welnozo.player.data.models.Channel

/** The live screen's preview player: the playback engine the view model holds. */
typealias PreviewPlayer = PlaybackController

/** Ready: the engine reports playing. */
fun PlaybackController.setOnReadyListener(listener: () -> Unit) {
    onPlayingChanged = { playing -> if (playing) listener() }
}

fun PlaybackController.setOnStatusListener(listener: (String) -> Unit) {
    progressListener = listener
}

fun PlaybackController.setOnBufferingListener(listener: (Boolean) -> Unit) {
    onBufferingChanged = listener
}

/**
 * An error of the preview: the listener runs, then what the engine's error slot held (in "auto" mode
 * the hand-off to VLC that PlaybackWiring set), which a later preview keeps too.
 */
fun PlaybackController.setOnErrorListener(listener: (String) -> Unit) {
    val current = errorListener
    errorListener = PreviewError(listener, if (current is PreviewError) current.engineListener else current)
}

private class PreviewError(val listener: (String) -> Unit, val engineListener: ((String) -> Unit)?) : (String) -> Unit {
    override fun invoke(message: String) {
        listener(message)
        engineListener?.invoke(message)
    }
}

fun PlaybackController.play(channel: Channel) = playChannel(channel)

// The names PlayerDisposableEffect gives the engine, its VLC kind and its hooks
typealias VideoPlayer = PlaybackController
typealias VlcVideoPlayer = VlcPlayerEngine

fun PlaybackController.isPlaying(): Boolean = isPlaying

/** Loaded: the engine reports the stream ready to play. */
fun PlaybackController.setLoadingListener(listener: () -> Any?) {
    fallbackProvider = listener
}

/** Whether a URL goes to the compatibility engine (PlayerCallbacks kind 2). */
fun PlaybackController.setTracksListener(listener: kotlin.jvm.functions.Function1<Any, Any>) {
    urlFilter = { url -> listener(url) as Boolean }
}

/** The end of a stream that is not live: the engine's stop message is "". */
fun PlaybackController.setEndListener(listener: () -> Any?) {
    progressListener = { message -> if (message.isEmpty()) listener() }
}

fun PlaybackController.setErrorListener(listener: () -> Any?) {
    errorListener = { listener() }
}

fun PlaybackController.setProgressListener(listener: (Long) -> Unit) {
    positionListener = listener
}
