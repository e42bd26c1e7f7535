/*
 * Draws one episode card in a lazy row. It marks the card whose index equals selectedIndex and
 * connects click and long-click callbacks to it.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester

class EpisodeRowContent(
    val episodes: List<com.welnozo.player.data.models.Episode>,
    val selectedIndex: Int,
    val focusRequester: FocusRequester,
    val title: String,
    val showDetails: Boolean,
    val onSelect: Function1<Int, Unit>,
    val onLongSelect: Function1<Int, Unit>
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        val episode = episodes[index]
        val selected = index == selectedIndex
        // The focus requester goes on the selected card, or on card 0 when selectedIndex is
        // negative. For example, selectedIndex -1 attaches it to index 0, which is then not marked
        // selected, while an index past the end attaches it to no card. The click action is
        // remembered per onSelect and index, and onLongSelect is passed on unwrapped.
        EpisodeCard(
            episode = episode,
            title = title,
            isSelected = selected,
            showDetails = showDetails,
            onClick = remember(onSelect, index) { IntCallbackAction(onSelect, index, 0) },
            modifier = if (index == if (selectedIndex < 0) 0 else selectedIndex) Modifier.focusRequester(focusRequester) else Modifier,
            onLongClick = onLongSelect
        )
    }
}
