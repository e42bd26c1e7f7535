/*
 * Fills a lazy list with one entry per item. One MediaRowItemContent built per invoke draws every
 * entry, and ItemKeyFunction keys them over the same list.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.iptv2.IptvViewModel

internal class MediaRowContent(
    private val items: List<Any>,
    private val viewModel: IptvViewModel,
    private val enabled: Boolean,
    private val navigator: NavController,
    private val focusedItem: MutableState<Any?>,
    private val pressedItem: MutableState<Any?>,
    private val hoveredItem: MutableState<Boolean>,
    private val kind: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Kind 0 maps to item kind 0, which shows movies, and any other kind maps to 2, which
        // shows series, so one row never mixes the two.
        val itemContent = MediaRowItemContent(
            items,
            this.viewModel,
            this.enabled,
            this.navigator,
            this.focusedItem,
            this.pressedItem,
            this.hoveredItem,
            if (this.kind == 0) 0 else 2
        )
        // The count is items.size, so each index stays within the list used for both keys and
        // content.
        scope.items(
            count = items.size,
            key = ItemKeyFunction(if (kind == 0) 4 else 15, items),
            itemContent = { index -> itemContent(this, index) }
        )
    }
}
