/*
 * Composable skip indicator drawn inside an animated-visibility scope: a rounded pill on 60% black
 * that holds a direction icon and a large label. The icon depends on the sign of titleState, and
 * the text is playlistState's current string. Because both states are read here, the pill
 * recomposes whenever either one changes.
 */
package app.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTokens

// ── SkipButtonContent ────────────────────────────────────────────────────

@Composable
fun AnimatedVisibilityScope.SkipButtonContent(
    titleState: MutableIntState,
    playlistState: MutableState<String>,
    ) {
    Row(
        modifier              = androidx.compose.ui.Modifier
            .background(Color.Black.copy(alpha = 0.6f), androidx.compose.foundation.shape.RoundedCornerShape(12.dp))
            .padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment     = Alignment.CenterVertically,
    ) {
        // Any positive value shows fast-forward, while zero and negative values show rewind; for
        // example 10 gives forward, and 0 or -10 give rewind. The content description is null, so
        // accessibility services read only the label.
        Icon(
            imageVector        = if (titleState.intValue > 0) Icons.Filled.FastForward else Icons.Filled.FastRewind,
            contentDescription = null,
            modifier           = androidx.compose.ui.Modifier.size(40.dp),
            tint               = ColorTokens.overlayForeground,
        )
        // The label is shown as given at 36sp bold. An empty string leaves only the icon visible
        // inside the padded pill.
        Text(
            playlistState.value,
            color      = ColorTokens.overlayForeground,
            fontSize   = 36.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
