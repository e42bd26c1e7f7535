/*
 * Builds the content of a lazy list as a plain function over LazyListScope, emitting one item for
 * each MediaItem.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.functions.Function1

class LazyListBuilder(
    private val items: List<app.MediaItem>,
    private val selectedIndex: Int,
    private val isLoading: Boolean,
    private val listState: FocusRequester,
    private val onItemClick: Function1<app.MediaItem, Unit>,
    private val onItemLongClick: Function1<app.MediaItem, Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The item count is items.size. Keys come from ItemKeyLambda, and each row's content comes
        // from LazyItemContent, which gets the selection, loading flag and focus requester
        // unchanged.
        p1.items(
            items.size,
            ItemKeyLambda(7, items),
            itemContent = LazyItemContent(items, selectedIndex, isLoading, listState, onItemClick, onItemLongClick)
        )
    }
}
