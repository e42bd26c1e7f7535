package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.welnozo.player.data.models.Episode

/**
 * EpisodeCard under the names the lowered episode row gives it (EpisodeRowContent): title is the
 * fallback logo, isSelected the current flag, showDetails the TV flag; the (Int) callback gets
 * the episode's number for the focus label (guess: the two callbacks' types differ).
 */
@Composable
fun EpisodeCard(
    episode: Episode,
    title: String,
    isSelected: Boolean,
    showDetails: Boolean,
    onClick: Function0<*>,
    modifier: Modifier,
    onLongClick: (Int) -> Unit
) = EpisodeCard(
    episode = episode, fallbackLogo = title, isCurrent = isSelected, isTv = showDetails,
    onClick = { onClick() }, modifier = modifier, onFocusLabel = { _: String -> onLongClick(episode.episodeNumber) }
)

/**
 * The slide-in panel's list content (SlideInPanel): one EpisodeRowContent row per item, the
 * panel's fields in the row's order (guess: only the shape of the call is in the tree).
 */
@Suppress("UNCHECKED_CAST")
fun SeasonRow(
    seasons: List<Any?>,
    selectedSeasonIndex: Int,
    seasonFocusRequester: FocusRequester,
    episodeTitle: String,
    isSeasonFocused: Boolean,
    onSeasonFocused: (Int) -> Unit,
    onSeasonSelected: (Int) -> Unit
): LazyListScope.() -> Unit = {
    val row = EpisodeRowContent(
        seasons as List<Episode>, selectedSeasonIndex, seasonFocusRequester, episodeTitle,
        isSeasonFocused, onSeasonFocused, onSeasonSelected
    )
    items(seasons.size) { index -> row(this, index) }
}
