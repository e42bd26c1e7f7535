/*
 * Lays out every season in one lazy horizontal row, with one SeasonRowItem for each.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.welnozo.player.data.models.Season

/**
 * Horizontal row of season buttons
 */
@Composable
fun SeasonRow(seasons: List<Season>, selectedIndex: Int, focusRequester: FocusRequester, title: String, isTv: Boolean, onSeasonSelected: (Int) -> Unit, onEpisodeSelected: (Int) -> Unit) {
    LazyRow {
        // The items have no key, so they are tracked by position. Every item gets the same
        // selectedIndex, focusRequester, title, TV flag and both callbacks.
        items(seasons) { season ->
            SeasonRowItem(season, selectedIndex, focusRequester, title, isTv, onSeasonSelected, onEpisodeSelected)
        }
    }
}
