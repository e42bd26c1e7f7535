// Stand-in for the R8 name h0.a (names.md): h is foundation ScrollExtensionsKt.animateScrollBy, called with an
// explicit continuation.
package h0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a {
    /** `state.animateScrollBy(value, spec)`; returns COROUTINE_SUSPENDED or the result */
    @JvmStatic
    fun h(state: ScrollableState, value: Int, spec: AnimationSpec<Float>, continuation: Continuation<Any?>): Any? =
        suspend { state.animateScrollBy(value.toFloat(), spec) }.startCoroutineUninterceptedOrReturn(continuation)
}
