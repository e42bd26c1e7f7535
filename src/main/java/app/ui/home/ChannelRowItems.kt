package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.theme.ColorTokens
import com.welnozo.player.data.models.Channel

/** The key of a channel list item: its id (kind unused). */
@Suppress("UNUSED_PARAMETER")
class KeyLambda(private val kind: Int, private val items: List<Channel>) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index].id
}

/** One channel of ItemsRowContent: its name; a click opens it in the live player. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LazyItemScope.ChannelRowItem(index: Int, items: List<Channel>, isLiveMode: Boolean, navController: NavController) {
    val channel = items[index]
    Text(channel.name, color = ColorTokens.TextPrimary, fontSize = 14.sp,
        modifier = Modifier.clickable(onClick = ChannelAction(navController, channel, 1)).padding(8.dp))
}

/** RefreshLoop's tap handler: each tap goes on to the callback (the delay is not used). */
@Suppress("UNUSED_PARAMETER")
class ChannelLoopBlock(private val scope: PointerInputScope, private val callback: (Offset) -> Unit,
                       private val delayMs: Long) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = callback(offset)
}
