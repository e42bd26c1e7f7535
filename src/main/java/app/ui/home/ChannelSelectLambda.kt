/*
 * Handles a click on a channel row as a no-argument function. If the clicked channel is already
 * held in selectedChannel, the list and position go to the view model and the app navigates to the
 * player route. Any other channel becomes the selection and starts a preview in the shared player.
 * The preview path writes the list position, the selected channel and the loading flag before
 * playback begins. The two caseIndex branches run the same steps and differ only in the numbers
 * passed to the listener objects.
 */
package app.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.iptv2.IptvViewModel
import callbacks.ViewModelCallback
import com.welnozo.player.data.models.Channel
import playback.PreviewPlayer
import playback.*
import java.net.URLEncoder

/**
 * caseIndex picks the branch of invoke, and any value other than 0 takes the second one. The
 * MutableState fields are read when invoke runs, so one instance sees the current selection and
 * player on every click.
 */
class ChannelSelectLambda(protected val channel: Channel, protected val viewModel: IptvViewModel, protected val channels: List<Any?>, protected val index: Int, protected val navigator: NavController, protected val selectedChannel: MutableState<Channel?>, protected val listState: MutableIntState, protected val loadingState: MutableState<Boolean>, protected val playerHolder: MutableState<PreviewPlayer>, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Clicking the channel that is already previewed opens it in the full player,
                // any other channel is selected and previewed
                if (selectedChannel.value?.id == channel.id) {
                    // The flag and the playlist are handed to the view model before
                    // onChannelOpened and navigation, so both are in place when the player route
                    // is requested.
                    viewModel.launchedFromPreview = true
                    viewModel.setPlaylist(index, channels)
                    viewModel.onChannelOpened(channel.id)
                    val url = channel.url
                    val name = channel.name
                    // URL and name are percent-encoded as UTF-8 so that slashes or spaces in them
                    // cannot add route segments. For example, "a/b c" becomes "a%2Fb+c".
                    navigator.navigate("player/" + URLEncoder.encode(url, "UTF-8") + "/" + URLEncoder.encode(name, "UTF-8") + "/live")
                } else {
                    listState.intValue = index
                    selectedChannel.value = channel
                    // Loading is switched on before playback. The ready, buffering and error
                    // listeners registered below all receive loadingState, so in this class only
                    // they can change it afterwards.
                    loadingState.value = true
                    // Listeners are attached after initialize and before play, so they are
                    // registered by the time playback of this channel is requested.
                    playerHolder.value.initialize()
                    playerHolder.value.setOnReadyListener(LoadingFlagCallback(1, loadingState))
                    playerHolder.value.setOnStatusListener(ViewModelCallback(viewModel, 2))
                    playerHolder.value.setOnBufferingListener(LoadingStateCallback(1, loadingState))
                    playerHolder.value.setOnErrorListener(ViewModelLoadingCallback(viewModel, loadingState, 1))
                    playerHolder.value.play(channel)
                    viewModel.onChannelPreviewed(channel.id)
                }
            }
            else -> {
                // This is the same decision as case 0. Only the listener arguments below differ,
                // using 2, 3, 2 and 2 where case 0 uses 1, 2, 1 and 1.
                if (selectedChannel.value?.id == channel.id) {
                    viewModel.launchedFromPreview = true
                    viewModel.setPlaylist(index, channels)
                    viewModel.onChannelOpened(channel.id)
                    val url = channel.url
                    val name = channel.name
                    navigator.navigate("player/" + URLEncoder.encode(url, "UTF-8") + "/" + URLEncoder.encode(name, "UTF-8") + "/live")
                } else {
                    listState.intValue = index
                    selectedChannel.value = channel
                    loadingState.value = true
                    playerHolder.value.initialize()
                    playerHolder.value.setOnReadyListener(LoadingFlagCallback(2, loadingState))
                    playerHolder.value.setOnStatusListener(ViewModelCallback(viewModel, 3))
                    playerHolder.value.setOnBufferingListener(LoadingStateCallback(2, loadingState))
                    playerHolder.value.setOnErrorListener(ViewModelLoadingCallback(viewModel, loadingState, 2))
                    playerHolder.value.play(channel)
                    viewModel.onChannelPreviewed(channel.id)
                }
            }
        }
    }
}
