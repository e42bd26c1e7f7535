package app.ui.home

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.welnozo.player.data.models.Season

/**
 * Horizontal row of season buttons
 */
@Composable
fun SeasonRow(seasons: List<Season>, selectedIndex: Int, listState: i0.s_2, title: String, isTv: Boolean, onSeasonSelected: (Int) -> Unit, onEpisodeSelected: (Int) -> Unit) {
    // Composes one SeasonRowItem per season. An empty list gives an empty row.
    LazyRow {
        items(seasons) { season ->
            SeasonRowItem(season, selectedIndex, listState, title, isTv, onSeasonSelected, onEpisodeSelected)
        }
    }
}
