package app.ui.home

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyListScope
import app.screens.CategoryListKeys

import app.iptv2.IptvViewModel
import x.b
import x.c

/**
 * Fills a lazy list with one header item followed by one row per entry of items.
 */
class ListSectionContent(
	@JvmField val items: ArrayList<*>,
	@JvmField val viewModel: IptvViewModel,
	@JvmField val headerState: R.I0_2<Any?>,
	@JvmField val selectionState: R.I0_2<Any?>,
	@JvmField val showChannelNumbers: Boolean,
	@JvmField val compactLayout: Boolean,
	@JvmField val secondaryItems: ArrayList<*>,
	@JvmField val categoryCounts: Map<*, *>,
	@JvmField val focusRequester: FocusRequester,
	@JvmField val focusedItemState: R.I0_2<Any?>,
	@JvmField val playingItemState: R.I0_2<Any?>,
	@JvmField val menuItemState: R.I0_2<Any?>,
	@JvmField val dialogState: R.I0_2<Any?>,
	@JvmField val variant: Int,
) : (LazyListScope) -> Unit {
	override fun invoke(`$this$LazyColumn`: LazyListScope) {
		when (variant) {
			// Variant 0 uses header variant 1, key id 5 and row variant 0. Any other variant uses
			// 2, 7 and 1; the layout is otherwise the same.
			0 -> {
				val header = ListHeader(viewModel, headerState, selectionState, 1)
				`$this$LazyColumn`.b(Z.b_2(1936900263, header, true))
				val size = items.size
				val keys = CategoryListKeys(5, items)
				val row = ChannelListItem(items, showChannelNumbers, compactLayout, secondaryItems, categoryCounts, focusRequester, viewModel,
					focusedItemState, selectionState, playingItemState, menuItemState, dialogState, 0)
				// The row count and the keys both come from items, so they always agree in length.
				`$this$LazyColumn`.c(size, keys, Z.b_2(-1091073711, row, true))
			}
			else -> {
				val header = ListHeader(viewModel, headerState, selectionState, 2)
				`$this$LazyColumn`.b(Z.b_2(-1174295489, header, true))
				val size = items.size
				val keys = CategoryListKeys(7, items)
				val row = ChannelListItem(items, showChannelNumbers, compactLayout, secondaryItems, categoryCounts, focusRequester, viewModel,
					focusedItemState, selectionState, playingItemState, menuItemState, dialogState, 1)
				`$this$LazyColumn`.c(size, keys, Z.b_2(-1091073711, row, true))
			}
		}
	}
}
