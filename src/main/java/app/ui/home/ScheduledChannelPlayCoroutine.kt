/*
 * Reads the channel at the stored index and returns quietly when the index is out of range.
 * Otherwise it waits 350 ms and then asks the view model to load that channel's stream tracks.
 */
package app.ui.home

import com.welnozo.player.data.models.Channel
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.iptv2.IptvViewModel
import kotlinx.coroutines.delay

private suspend fun ScheduledChannelPlayCoroutine(
    viewModel: IptvViewModel,
    channelsState: MutableState<List<Channel>>,
    channelRepository: MutableIntState,
) {
    val channel = channelsState.value.getOrNull(channelRepository.intValue) ?: return
    delay(350L)
    viewModel.loadStreamTracks(channel.id)
}
