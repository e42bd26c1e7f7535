// Stand-in for the R8 name h0.a (names.md): h is foundation ScrollExtensionsKt.animateScrollBy, called with an
// explicit continuation; d is @Composable LazyVerticalGrid with the caller's composer (the content a LazyGridScope
// builder; what the caller leaves null is left to the library).
package h0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composition.callComposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a {
    /** `state.animateScrollBy(value, spec)`; returns COROUTINE_SUSPENDED or the result */
    @JvmStatic
    fun h(state: ScrollableState, value: Int, spec: AnimationSpec<Float>, continuation: Continuation<Any?>): Any? =
        suspend { state.animateScrollBy(value.toFloat(), spec) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: Any?,
          verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
          flingBehavior: Any?, reverseLayout: Boolean, content: Any, composer: Composer, changed: Int) =
        composer.callComposable {
            LazyVerticalGrid(
                columns = columns,
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyGridState(),
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement ?: Arrangement.Top,
                horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
                content = content as LazyGridScope.() -> Unit
            )
        }
}
