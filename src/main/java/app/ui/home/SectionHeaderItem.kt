/*
 * Renders a lazy-list section header as a raw composable function taking a Composer. The header
 * shows a bold section label with the item count, followed by an 8dp spacer. Kind 0 labels
 * channels, kind 1 movies, and any other kind series.
 */
package app.ui.home

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorTokens
import composition.callComposable

class SectionHeaderItem(
    private val kind: Int,
    private val items: List<*>
) : Function3<LazyItemScope, androidx.compose.runtime.Composer?, Int, Unit> {
    /**
     * The composer must be non-null, or the !! throws. The changed flags are not read.
     */
    override fun invoke(p1: LazyItemScope, composer: androidx.compose.runtime.Composer?, changed: Int) = composer!!.callComposable {
        when (kind) {
            0 -> Text(
                text = "Canais (${items.size})",
                fontSize = 18.sp,
                color = ColorTokens.Accent,
                fontWeight = FontWeight.Bold
            )
            1 -> Text(
                text = "Filmes (${items.size})",
                fontSize = 18.sp,
                color = ColorTokens.Accent,
                fontWeight = FontWeight.Bold
            )
            else -> Text(
                text = "Séries (${items.size})",
                fontSize = 18.sp,
                color = ColorTokens.Accent,
                fontWeight = FontWeight.Bold
            )
        }
        // The spacer is drawn after the header for every kind.
        Spacer(Modifier.height(8.dp))
    }
}
