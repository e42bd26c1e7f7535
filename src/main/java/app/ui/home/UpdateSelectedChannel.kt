/*
 * A coroutine block that copies the stream id, list position and selected channel from Compose
 * state into the view model. The values are read at the moment it is invoked, not when it is
 * built.
 */
package app.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Channel
import kotlinx.coroutines.CoroutineScope

internal class UpdateSelectedChannel(private val viewModel: IptvViewModel, private val channelState: MutableState<String>, private val indexState: MutableIntState, private val selectedChannelState: MutableState<Channel?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.currentStreamId = channelState.value
        viewModel.channelPosition = indexState.intValue
        viewModel.currentChannel = selectedChannelState.value
    }
}
