/*
 * Renders one EPG programme row in a lazy list by looking it up by index and passing it to
 * EpgProgramRow as a plain, non-clickable row without markers.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.theme.ItemBackgroundColor
import app.ui.theme.ItemTextColor
import com.welnozo.player.data.models.EpgProgram
import java.text.SimpleDateFormat

// Content of one lazy-list item: the EPG programme at the given index.
class EpgProgramItemRenderer(
    private val programs: List<EpgProgram>,
    private val timeFormat: SimpleDateFormat,
    private val nowMillis: Long
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until programs.size, or programs[index] throws, and every row gets
        // the same nowMillis fixed at construction.
        EpgProgramRow(
            onClick = null,
            backgroundColor = ItemBackgroundColor,
            program = programs[index],
            timeFormat = timeFormat,
            textColor = ItemTextColor,
            largeVariant = false,
            isNowPlaying = false,
            nowMillis = nowMillis,
            hideMarkers = true
        )
    }
}
