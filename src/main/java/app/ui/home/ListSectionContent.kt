/*
 * Fills a LazyColumn with one header built from ListHeader, then one row per entry of items, keyed
 * by CategoryListKeys and drawn by ChannelListItem. variant only picks the mode values handed to
 * those three classes. Every state, list and focus requester is passed through unchanged, so
 * header and rows share the same selectionState.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyListScope
import app.screens.CategoryListKeys

import app.iptv2.IptvViewModel
import x.b
import x.c

class ListSectionContent(
	@JvmField val items: ArrayList<*>,
	@JvmField val viewModel: IptvViewModel,
	@JvmField val headerState: MutableState<Any?>,
	@JvmField val selectionState: MutableState<Any?>,
	@JvmField val showChannelNumbers: Boolean,
	@JvmField val compactLayout: Boolean,
	@JvmField val secondaryItems: ArrayList<*>,
	@JvmField val categoryCounts: Map<*, *>,
	@JvmField val focusRequester: FocusRequester,
	@JvmField val focusedItemState: MutableState<Any?>,
	@JvmField val playingItemState: MutableState<Any?>,
	@JvmField val menuItemState: MutableState<Any?>,
	@JvmField val dialogState: MutableState<Any?>,
	@JvmField val variant: Int,
) : (LazyListScope) -> Unit {
	override fun invoke(`$this$LazyColumn`: LazyListScope) {
		// Variant 0 passes 1 to ListHeader, 5 to CategoryListKeys and 0 to ChannelListItem; any
		// other variant passes 2, 7 and 1.
		when (variant) {
			0 -> {
				val header = ListHeader(viewModel, headerState, selectionState, 1)
				`$this$LazyColumn`.b(composableLambdaInstance(1936900263, true, header))
				val size = items.size
				val keys = CategoryListKeys(5, items)
				val row = ChannelListItem(items, showChannelNumbers, compactLayout, secondaryItems, categoryCounts, focusRequester, viewModel,
					focusedItemState, selectionState, playingItemState, menuItemState, dialogState, 0)
				// The row count is items.size at the moment this runs, so the same list backs both
				// the count and the keys.
				`$this$LazyColumn`.c(size, keys, composableLambdaInstance(-1091073711, true, row))
			}
			else -> {
				val header = ListHeader(viewModel, headerState, selectionState, 2)
				`$this$LazyColumn`.b(composableLambdaInstance(-1174295489, true, header))
				val size = items.size
				val keys = CategoryListKeys(7, items)
				val row = ChannelListItem(items, showChannelNumbers, compactLayout, secondaryItems, categoryCounts, focusRequester, viewModel,
					focusedItemState, selectionState, playingItemState, menuItemState, dialogState, 1)
				`$this$LazyColumn`.c(size, keys, composableLambdaInstance(-1091073711, true, row))
			}
		}
	}
}
