/*
 * No-argument click action that dispatches on stateIndex and reads item, playerController and the
 * three states differently in each case. Index 0 treats item as a Category: it clears
 * loadingState, stores the category id in selectedId, sets playbackState's int to -1 and requests
 * focus. Index 1 treats item as a Channel and wires a PlaybackController before playing it. Any
 * other index looks up the matching Movie and hands it to PlayerConfig.
 */
package app.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.iptv2.IptvViewModel
import androidx.navigation.NavHostController
import app.ui.PlayerOverlayContent
import app.stream.PlaybackController
import com.welnozo.player.data.models.Category
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.WatchHistoryItem

internal class PlayItemAction(
    private val item: Any,
    private val playerController: Any,
    private val loadingState: MutableState<Any?>,
    private val selectedId: MutableState<Any?>,
    private val playbackState: MutableState<Any?>,
    private val stateIndex: Int
) : () -> Any {

    /**
     * The secondary constructor fixes stateIndex at 2, so these actions always take the else
     * branch.
     */
    constructor(
        playerController: NavHostController,
        loadingState: MutableState<Any?>,
        selectedId: MutableState<Any?>,
        playbackState: MutableState<Any?>,
        item: WatchHistoryItem,
        viewModel: IptvViewModel
    ) : this(item, playerController, loadingState, selectedId, playbackState, 2)

    override fun invoke(): Any {
        when (stateIndex) {
            0 -> {
                val category = item as Category

                loadingState.value = ""

                // Seleciona categoria
                selectedId.value = category.id

                (playbackState as MutableIntState).intValue = -1

                // A failing focus request is swallowed, and the state changes made above stay in
                // place.
                try {
                    (playerController as FocusRequester).requestFocus()
                } catch (e: Exception) {}
            }
            1 -> {
                val channel = item as Channel

                loadingState.value = channel
                applyFlagState(selectedId, true)

                // Index 1 requires playbackState to hold a PlaybackController. Its listeners are
                // set after initialize() and before playChannel, so they are in place when
                // playback starts.
                val playbackController = playbackState.value as PlaybackController

                playbackController.initialize()

                // Buffering
                playbackController.setOnBufferingChanged(KeyEventHandler(0, selectedId))

                playbackController.setPlayerEventListener(PlayerOverlayContent(playerController as IptvViewModel, 1))

                // Fallback
                playbackController.setFallbackProvider(ResetFlagAction(0, selectedId))

                // Atualização de estado
                playbackController.progressListener = ErrorHandler(playerController, selectedId as MutableState<Boolean>, 0)

                // AÇÃO PRINCIPAL
                playbackController.playChannel(channel)

                // PREFETCH
                playerController.prefetchStream(channel.id)
            }
            else -> {
                val items = loadingState.value as List<*>
                val historyItem = item as WatchHistoryItem

                // Movie and history entry are matched by stream URL. movie is null when no entry
                // in the list has that URL, for example when the list is empty.
                val movie = (items as List<Movie>)
                    .firstOrNull { it.streamUrl == historyItem.url }

                val config = PlayerConfig(movie, playerController as NavHostController, historyItem, 2)

                config.invoke()
            }
        }

        return Unit
    }

}
