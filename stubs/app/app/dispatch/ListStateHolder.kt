// Stand-in for the invented names app.dispatch.ListStateHolder and ItemInfo: foundation's LazyListState and
// LazyListItemInfo (public); layoutInfo() and visibleItems() hand on to layoutInfo and visibleItemsInfo.
package app.dispatch

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

typealias ListStateHolder = LazyListState

typealias ItemInfo = LazyListItemInfo

fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo

fun LazyListLayoutInfo.visibleItems(): List<LazyListItemInfo> = visibleItemsInfo
