package app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.welnozo.player.data.models.Season

/**
 * One season button of SeasonRow: SeasonItem, selected when the season is the one at
 * selectedIndex (numbers count from 1), which also takes the focus requester; a click selects
 * that season's index (guess: the row's item has no index of its own; the title, TV flag and
 * episode callback have no use in a season button).
 */
@Composable
fun SeasonRowItem(
    season: Season,
    selectedIndex: Int,
    focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") title: String,
    @Suppress("UNUSED_PARAMETER") isTv: Boolean,
    onSeasonSelected: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") onEpisodeSelected: (Int) -> Unit
) {
    val selected = season.seasonNumber == selectedIndex + 1
    Box(if (selected) Modifier.focusRequester(focusRequester) else Modifier) {
        SeasonItem(season, selected) { onSeasonSelected(season.seasonNumber - 1) }
    }
}
