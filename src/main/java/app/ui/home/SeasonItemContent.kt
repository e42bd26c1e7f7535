/*
 * Draws one season entry of a lazy list, picked by index, as either a chip or a tab depending on
 * branch.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welnozo.player.data.models.Season

// Content of a season item in a lazy row; branch selects the item style
class SeasonItemContent(val seasons: List<Season>, val selectedIndex: Int, val onSeasonSelected: (Int) -> Unit, val branch: Int) {
    
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within seasons, or this list access throws.
        val season = seasons[index]
        val isSelected = index == selectedIndex
        val action = { onSeasonSelected(index) }
        when {
            // Any non-zero branch gives SeasonChip and only 0 gives SeasonTab. Both get the same
            // action, which reports this index to onSeasonSelected.
            branch != 0 -> {
                SeasonChip(season, isSelected, action)
            }
            else -> {
                SeasonTab(season, isSelected, action)
            }
        }
    }
    
}
