/*
 * Draws the loading banner that is shown inside an AnimatedVisibility while home content loads. It
 * has a rounded, bordered card with a small spinner and a bold label. Below that is a wrapping row
 * of per-section statuses, which reuses HomeSectionContent.CategoryCounts with the counts map as
 * its value. The compact flag enlarges the label and is passed on to the status rows.
 */
package app.ui.home

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.iptv.StreamType
import app.iptv2.SectionState
import app.ui.theme.ColorTokens

class LoadingContent(
    private val compact: Boolean,
    private val counts: Map<StreamType, SectionState>
) : Any() {
    @OptIn(ExperimentalLayoutApi::class)
    @androidx.compose.runtime.Composable
    fun AnimatedVisibilityScope.invoke() {
        // Modifier order matters here. The bottom padding comes before clip and background, so it
        // acts as an outer margin. The clip comes before the background, so the fill gets rounded
        // corners. The final padding insets the content inside the border.
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(bottom = 10.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ColorTokens.Surface)
                .border(1.dp, ColorTokens.Accent.copy(alpha = 0.35f), RoundedCornerShape(12.dp))
                .padding(horizontal = 14.dp, vertical = 10.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = ColorTokens.Accent,
                    strokeWidth = 2.dp
                )
                Spacer(Modifier.width(10.dp))
                androidx.compose.material3.Text(
                    text = "Carregando conteúdo...",
                    fontSize = if (compact) 15.sp else 14.sp,
                    color = ColorTokens.TextPrimary,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(6.dp))
            // FlowRow wraps the section statuses onto extra rows when the width runs out, with 4dp
            // between rows.
            androidx.compose.foundation.layout.FlowRow(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The counts map is passed as the value, so the Map cast in CategoryCounts holds.
                HomeSectionContent(0, counts, compact).CategoryCounts()
            }
        }
    }
}
