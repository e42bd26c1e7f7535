// Stand-in for the R8 names x.G_2 (androidx.compose.foundation.lazy.LazyListState, static h = scrollToItem) and
// x.e_2 (LazyItemScope) (names.md).
package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias G_2 = LazyListState
typealias e_2 = LazyItemScope

/** `state.scrollToItem(index)` called with an explicit continuation */
fun LazyListState.Companion.h(state: LazyListState, index: Int, continuation: Continuation<Unit>): Any? =
    suspend { state.scrollToItem(index) }.startCoroutineUninterceptedOrReturn(continuation)
