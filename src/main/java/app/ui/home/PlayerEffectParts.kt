package app.ui.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.iptv2.IptvViewModel
import app.stream.PlaybackController
import com.welnozo.player.data.models.ContentType

// The pieces PlayerDisposableEffect hands to the engine and returns as its dispose handler

/** Kinds 6 (loaded) and 14 (error) reset the loading flag, as StateResetAction does. */
typealias StateLambdas = StateResetAction
typealias StateActions = StateResetAction

/** Kind 2: whether a URL is remembered for the VLC engine. */
typealias ViewModelLambdas = PlayerCallbacks

/** Kind 0: the end of the stream clears what is playing. */
typealias ViewModelActions = app.ui.ViewModelAction

/** Nothing to undo: the effect switched the engine instead of starting playback. */
class EmptyDisposeHandler(val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/** Follows the engine's position: position, duration, and the buffering and error states cleared. */
class PlaybackProgressListener(
    val contentType: String,
    val viewModel: IptvViewModel,
    val contentId: String,
    val contentTitle: String,
    val positionState: MutableState<Long>,
    val playerState: MutableState<PlaybackController>,
    val durationState: MutableState<Long>,
    val errorState: MutableState<String?>,
    val bufferingState: MutableState<Boolean>
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        positionState.value = position
        durationState.value = playerState.value.duration
        bufferingState.value = false
        errorState.value = null
    }
}

/** On dispose, saves the playback point to watch history and stops the player (as PlaybackSaver). */
class PlaybackDisposeHandler(
    val viewModel: IptvViewModel,
    val contentType: String,
    val contentId: String,
    val contentTitle: String,
    val positionState: MutableState<Long>,
    val playerState: MutableState<PlaybackController>
) : DisposableEffectResult {
    override fun dispose() {
        // Custom streams and "live" content are neither saved nor stopped.
        if (!viewModel.hasCustomStream && contentType != "live") {
            val type = if (contentType == "movie") ContentType.MOVIE else ContentType.SERIES
            viewModel.addToWatchHistory(
                contentId, contentTitle, contentTitle, positionState.value, playerState.value.duration, type, contentId
            )
            playerState.value.stop()
        }
    }
}
