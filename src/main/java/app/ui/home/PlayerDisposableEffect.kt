/*
 * Runs when the player effect starts. In auto mode it checks whether the content is listed in the
 * iptv_vlc_content set. If the current engine does not fit that, it asks the view model to switch
 * and returns an EmptyDisposeHandler without touching the player. Otherwise it initializes the
 * player, attaches loading, tracks, end, error and progress listeners, and starts playback unless
 * told to skip. It then returns a PlaybackDisposeHandler built from the same content and state
 * objects.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import android.util.Log

import playback.VideoPlayer
import playback.isPlaying
import playback.setEndListener
import playback.setErrorListener
import playback.setLoadingListener
import playback.setProgressListener
import playback.setTracksListener
import playback.VlcVideoPlayer
import preferences.PreferencesManager
import viewmodel.MainViewModel

/**
 * DisposableEffect body of the player. In automatic mode it may first switch the player engine;
 * otherwise it wires the player callbacks and starts playback from the saved position.
 */
class PlayerDisposableEffect(
    val viewModel: MainViewModel,
    val contentId: String,
    val contentType: String,
    val playerState: MutableState<VideoPlayer>,
    val readyState: MutableState<Boolean>,
    val contentTitle: String,
    val positionState: MutableState<Long>,
    val durationState: MutableState<Long>,
    val errorState: MutableState<String?>,
    val bufferingState: MutableState<Boolean>
) : (Any?) -> Any? {

    override fun invoke(unused: Any?): Any? {
        val preferences = viewModel.preferences
        if (preferences.getPlayerMode() == "auto") {
            val stringSet = preferences.prefs.getStringSet("iptv_vlc_content", emptySet())
            // The set is checked for PreferencesManager.contentKey of the id rather than the raw
            // id; a null set counts as empty.
            val incompatible = (stringSet ?: emptySet()).contains(PreferencesManager.contentKey(contentId))
            val currentPlayer = viewModel.currentPlayer

            if (incompatible && currentPlayer.value !is VlcVideoPlayer) {
                Log.d("IPTV", "Conteudo ja conhecido como incompativel, abrindo no VLC")
                viewModel.switchPlayer("vlc", null)
                return EmptyDisposeHandler(0)
            } else if (!incompatible && currentPlayer.value is VlcVideoPlayer &&
                !(currentPlayer.value as VideoPlayer).isPlaying()
            ) {
                viewModel.switchPlayer("exo", null)
                return EmptyDisposeHandler(0)
            }
        }

        val isAlreadyOnScreen = viewModel.skipNextLoad
        // The skip flag is cleared here, so it affects only this one start.
        viewModel.skipNextLoad = false

        playerState.value.initialize()
        playerState.value.setLoadingListener(StateLambdas(6, readyState))
        playerState.value.setTracksListener(ViewModelLambdas(viewModel, 2))
        playerState.value.setEndListener(ViewModelActions(viewModel, 0))
        playerState.value.setErrorListener(StateActions(14, readyState))
        playerState.value.setProgressListener(
            PlaybackProgressListener(
                contentType, viewModel, contentId, contentTitle, positionState, playerState,
                durationState, errorState, bufferingState
            )
        )

        // && binds tighter than ||, so playback is skipped when live content is already playing,
        // or for any content type when the skip flag was set.
        if (contentType == "live" && playerState.value.isPlaying() || isAlreadyOnScreen) {
            readyState.value = false
        } else {
            var position = 0L
            if (contentType != "live") {
                val historyItem = preferences.getWatchHistory().firstOrNull { it.contentId == contentId }
                if (historyItem != null) {
                    position = historyItem.position
                }
            }
            playerState.value.playUrl(contentId, position)
        }

        return PlaybackDisposeHandler(viewModel, contentType, contentId, contentTitle, positionState, playerState)
    }
}
