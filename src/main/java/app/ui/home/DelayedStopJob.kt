@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.home

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyListState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import x.h

/**
 * Coroutine that, when [enabled], moves [listState] to [index] (never below 0), waits 120 ms and
 * then requests focus on [focusRequester], ignoring any exception from that call.
 */
class DelayedStopJob(
    val enabled: Boolean,
    val listState: LazyListState,
    val index: Int,
    val focusRequester: FocusRequester,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    var label: Int = 0

    override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return DelayedStopJob(enabled, listState, index, focusRequester, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val delayed = create(p1, p2 as Continuation<*>) as DelayedStopJob
        return delayed.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(input: Result<Any?>): Any? {
        when (label) {
            0 -> {
                input.throwOnFailure()
                // A disabled job does nothing, not even the focus request.
                if (!enabled) return Unit
                // Negative indexes clamp to 0, e.g. -3 gives 0 and 5 stays 5.
                val target = if (index < 0) 0 else index
                // Each label is set before its suspending call so a resume continues at the next
                // step.
                label = 1
                if (x.G_2.h(listState, target, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                label = 2
                if (U2.P_2.a(120L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Resumed after the list move: only the 120 ms wait remains.
            1 -> {
                input.throwOnFailure()
                label = 2
                if (U2.P_2.a(120L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Resumed after the wait: falls through to the focus request.
            2 -> {
                input.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Any Exception from focusRequester.requestFocus() is dropped, so the job always ends with Unit once it gets
        // here.
        try {
            focusRequester.requestFocus()
        } catch (e: Exception) {
        }
        return Unit
    }
}
