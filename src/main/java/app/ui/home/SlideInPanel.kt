/*
 * Supplies content for an AnimatedVisibility block. It draws a full-width LazyColumn padded by the
 * given dp values with items spaced 10 dp apart, and SeasonRow provides the items. A mode-0
 * KeyEventHandler4 calls onDismiss and consumes the event when D-pad up is pressed down.
 */
package app.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp

class SlideInPanel(
    val horizontalPadding: Float,
    val bottomPadding: Float,
    val onDismiss: Function0<Unit>,
    val listState: LazyListState,
    val items: List<Any?>,
    val selectedIndex: Int,
    val focusRequester: FocusRequester,
    val title: String,
    val visible: Boolean,
    val onSelect: Function1<Int, Unit>,
    val onBack: Function1<Int, Unit>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The padding floats become dp, so horizontalPadding 24f gives 24 dp on each side. The key
        // handler and the content are remembered and rebuilt only when their keys change. The
        // handler's Any result is cast to the Boolean-returning type that onKeyEvent expects,
        // which works because mode 0 always returns a Boolean.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding.dp)
                .padding(bottom = bottomPadding.dp)
                .onKeyEvent(remember(onDismiss) { KeyEventHandler4(onDismiss, 0) } as (KeyEvent) -> Boolean),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = remember(items, selectedIndex, focusRequester, title, visible, onSelect, onBack) {
                // The names change at this boundary: items become seasons, visible becomes
                // isSeasonFocused, onSelect becomes onSeasonFocused and onBack becomes
                // onSeasonSelected. Keep this mapping in mind when changing callers.
                SeasonRow(
                    seasons = items,
                    selectedSeasonIndex = selectedIndex,
                    seasonFocusRequester = focusRequester,
                    episodeTitle = title,
                    isSeasonFocused = visible,
                    onSeasonFocused = onSelect,
                    onSeasonSelected = onBack
                )
            }
        )
    }
}
