package playback

import app.stream.PlaybackController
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

fun PlaybackController.setOnErrorListener(listener: (String) -> Unit) {
    errorListener = listener
}

fun PlaybackController.play(channel: Channel) = playChannel(channel)
