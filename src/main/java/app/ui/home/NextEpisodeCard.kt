/*
 * Shows a next-episode notice: an accent bar, a heading, the next title, a seconds countdown and
 * then an icon button. The card only reads countdown and nextEpisodeTitle. Whoever owns those
 * states must update them, and each change recomposes the texts. The button's handler is a
 * ClickStateLambda over overlayState and actionState, created once by remember, so state objects
 * passed in later are not picked up.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorTokens

/**
 * Card de próximo episódio com countdown
 */
@Composable
fun NextEpisodeCard(
    countdown: MutableIntState,
    nextEpisodeTitle: MutableState<String>,
    overlayState: MutableState<*>,
    actionState: MutableState<*>
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 3dp by 48dp bar with 2dp rounded corners, in the same accent color as the heading and
        // countdown.
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(48.dp)
                .background(ColorTokens.Accent, RoundedCornerShape(2.dp))
        )
        Column {
            Text(
                text = "PROXIMO EPISODIO",
                color = ColorTokens.Accent,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp
            )
            // maxLines = 1 stops a long title from making the card taller; the extra text is cut
            // off.
            Text(
                text = nextEpisodeTitle.value,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
            // The value is shown as it is, so a countdown of 10 reads "Em 10s". Zero or negative
            // values are not treated differently here.
            Text(
                text = "Em ${countdown.intValue}s",
                color = ColorTokens.Accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // A fixed 32dp button whose icon comes from NextEpisodeButtonIcon.
        IconButton(
            onClick = remember { ClickStateLambda(overlayState, actionState, 6) },
            modifier = Modifier.size(32.dp),
            content = NextEpisodeButtonIcon
        )
    }
}
