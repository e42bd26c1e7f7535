/*
 * Draws the inside of a row-shaped button: a replay icon, a 6 dp gap and a fixed label. Both the
 * icon and the label turn Highlight while watchedState is true and TextMuted otherwise. The
 * label's size comes from fontSize.
 */
package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.theme.Highlight
import app.ui.theme.TextMuted

// OutlinedButton content: replay icon and label, highlighted while watchedState is true
class ReplayButtonContent(
    val fontSize: TextUnit,
    val watchedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Reading the state once inside the composable subscribes it to changes, so a new value
        // recomposes it and both colours switch together.
        val watched = watchedState.value
        // contentDescription is null because the text label next to the icon already states the
        // action.
        androidx.compose.material3.Icon(
            imageVector = Icons.Filled.Replay,
            contentDescription = null,
            tint = if (watched) Highlight else TextMuted,
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(6.dp))
        androidx.compose.material3.Text(
            text = "Assistir do início",
            color = if (watched) Highlight else TextMuted,
            fontSize = fontSize,
        )
    }
}
