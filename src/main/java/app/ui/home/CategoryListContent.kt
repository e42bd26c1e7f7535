/*
 * Renders one row of the category list inside a lazy list. It takes the category at the given
 * index, works out whether that category is selected and which count to show, and passes these to
 * CategoryListItem together with a remembered CategoryClickAction. Only the first row gets
 * firstItemFocusRequester. The click action is built from the caller's shared states, so a click
 * writes into state the caller owns.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Category
import com.welnozo.player.data.models.Channel

@Composable
fun LazyItemScope.CategoryListContent(
    index: Int,
    categories: List<Category>,
    isLoading: Boolean,
    showEmpty: Boolean,
    favoriteChannels: ArrayList<Channel>,
    recentChannels: List<Channel>,
    categoryCounts: Map<String, Int>,
    firstItemFocusRequester: FocusRequester,
    vm: IptvViewModel,
    selectedCategoryId: MutableState<String>,
    channelListFocusRequester: FocusRequester,
    tvInputFrozen: MutableState<*>,
    scrollIndex: MutableIntState,
    sortMode: MutableState<*>,
    pendingFocus: MutableState<*>
) {
    // index must be a valid position in categories, or this lookup throws.
    val category = categories[index]
    val name = category.name
    // While loading, no row is marked selected, even when the stored id matches.
    val isSelected = !isLoading && selectedCategoryId.value == category.id
    // Virtual categories count their own lists; the rest use the precomputed counts
    val count = when (category.id) {
        "__favorites__" -> favoriteChannels.size
        "__recent__" -> recentChannels.size
        else -> categoryCounts[category.id] ?: 0
    }
    // A null focus requester means rows after the first cannot be focused through this handle.
    val focusRequester = if (index == 0) firstItemFocusRequester else null
    // Keyed only on category and vm, so the other captured states stay as they were when those
    // keys last changed.
    val onClick = remember(category, vm) {
        CategoryClickAction(
            category,
            vm,
            channelListFocusRequester,
            tvInputFrozen,
            selectedCategoryId,
            scrollIndex,
            sortMode,
            pendingFocus
        )
    }
    CategoryListItem(name, isSelected, showEmpty, count, focusRequester, onClick)
}
