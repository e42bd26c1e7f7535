// Stand-in for the R8 name androidx.compose.foundation.text.selection.k_2: the lazy-layout IntervalList
// (androidx.compose.foundation.lazy.layout.IntervalList of LazyLayoutIntervalContent.Interval) (names.md).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

typealias k_2 = IntervalList<LazyLayoutIntervalContent.Interval>

/** `get(index)` */
fun <T> IntervalList<T>.f(index: Int): IntervalList.Interval<T> = get(index)

/** `startIndex` */
val IntervalList.Interval<*>.a: Int
    get() = startIndex

/** `value` */
val <T> IntervalList.Interval<T>.c: T
    get() = value

/** `key` */
fun LazyLayoutIntervalContent.Interval.getKey(): ((Int) -> Any)? = key
