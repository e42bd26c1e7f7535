/*
 * Draws the guide panel for one channel: the channel name on a single line with an ellipsis, an
 * accent tag while browsing, then either a notice when there are no programmes or a lazy list with
 * one row per programme. Each row shows the programme's start time and its title.
 */
package app.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welnozo.player.data.models.EpgProgram
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import theme.Accent
import theme.TextDisabled
import theme.TextSecondary

/**
 * The guide beside the player's channel list: the browsed channel's name ("Pré-visualização" while
 * it is not the playing one) and its programmes with their start times.
 */
@Composable
fun ChannelGuide(programs: List<*>, modifier: Modifier, channelName: String, isBrowsing: Boolean) {
    // The formatter is created again on every composition and uses the device's locale and time
    // zone. HH:mm is a 24-hour clock, so an evening start shows as 21:05.
    val time = SimpleDateFormat("HH:mm", Locale.getDefault())
    Column(modifier = modifier) {
        Text(channelName, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (isBrowsing) Text("Pré-visualização", color = Accent, fontSize = 11.sp)
        Spacer(Modifier.height(8.dp))
        // Entries that are not EpgProgram are dropped rather than cast. A list holding only other
        // types therefore shows the empty notice.
        val rows = programs.filterIsInstance<EpgProgram>()
        if (rows.isEmpty()) {
            Text("Sem programação disponível", color = TextDisabled, fontSize = 13.sp)
        } else {
            LazyColumn {
                items(rows) { program ->
                    Row(modifier = Modifier.padding(vertical = 4.dp)) {
                        // Date(Long) reads program.start as milliseconds since the epoch.
                        Text(time.format(Date(program.start)), color = Accent, fontSize = 13.sp)
                        Spacer(Modifier.width(10.dp))
                        Text(program.title, color = TextSecondary, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}
