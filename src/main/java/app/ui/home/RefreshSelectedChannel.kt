/*
 * A coroutine block that runs only when a channel is selected and the search query is non-empty.
 * It scrolls the list state to the selected index, waits briefly and then requests focus.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.welnozo.player.data.models.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RefreshSelectedChannel(private val channels: List<Channel>, private val player: LazyListState, private val focusRequester: FocusRequester, private val channelState: MutableState<Channel?>, private val searchQuery: MutableState<String>, private val selectedIndex: MutableIntState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        channelState.value ?: return
        if (searchQuery.value.length > 0) {
            val size = channels.size
            val index = selectedIndex.intValue
            // The bounds check against channels keeps an index left over from a different list
            // from reaching scrollToItem.
            if (index >= 0 && index < size) {
                player.scrollToItem(selectedIndex.intValue)
                delay(100L)
                // requestFocus throws when the requester is not attached to a composed node. The
                // 100 ms pause after scrolling gives the item time to attach.
                try {
                    focusRequester.requestFocus()
                } catch (e: Exception) {
                    // focus request failures are ignored
                }
            }
        }
    }
}
