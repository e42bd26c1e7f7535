/*
 * Draws two pieces of home-screen content from one untyped value, chosen by the composable that is
 * called. CategoryCounts expects that value to be a map from StreamType to SectionState, and
 * ProgrammingHeader expects a String. If the value is the wrong type, the cast fails at
 * composition time. The compact flag passes highlighting down to the status rows, and in the
 * header it changes the text colour and adds a badge.
 */
package app.ui.home

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.iptv.StreamType
import app.iptv2.SectionState
import app.ui.theme.ColorTokens

class HomeSectionContent(
    private val kind: Int,
    private val value: Any?,
    private val compact: Boolean
) : Any() {
    @androidx.compose.runtime.Composable
    fun CategoryCounts() {
        val types = listOf(
            StreamType.LIVE to "Canais",
            StreamType.VOD to "Filmes",
            StreamType.SERIES to "Séries"
        )
        // Walks the three stream types in a fixed order: live, VOD, series. Each status is
        // followed by a 16dp spacer, the last one included.
        for ((type, label) in types) {
            // The cast happens on every pass of the loop, so a value that is not a Map throws on
            // the first section.
            val summaries = value as Map<*, *>
            // A stream type that is missing from the map gives a null section, so StatusMessage
            // gets a null status rather than failing.
            val section = summaries[type] as SectionState?
            StatusMessage(message = label, status = section?.status, highlighted = compact)
            Spacer(Modifier.width(16.dp))
        }
    }

    @androidx.compose.runtime.Composable
    fun LazyItemScope.ProgrammingHeader() {
        // A null or non-String value throws here before anything is drawn.
        val text = value as String
        androidx.compose.material3.Text(
            text = "Programação",
            fontSize = 14.sp,
            color = ColorTokens.Accent,
            fontWeight = FontWeight.Bold
        )
        // With empty text only the title and the trailing 12dp spacer are shown.
        if (text.isNotEmpty()) {
            Spacer(Modifier.height(2.dp))
            androidx.compose.material3.Text(
                text = text,
                fontSize = 12.sp,
                color = if (compact) ColorTokens.TextHighlight else ColorTokens.TextSecondary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The badge needs both compact mode and non-empty text.
            if (compact) {
                Spacer(Modifier.height(3.dp))
                androidx.compose.material3.Text(
                    text = "OK para assistir",
                    fontSize = 10.sp,
                    color = ColorTokens.Accent.copy(alpha = 0.8f),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .background(ColorTokens.Accent.copy(alpha = 0.15f), RoundedCornerShape(6.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                )
            }
        }
        Spacer(Modifier.height(12.dp))
    }
}
