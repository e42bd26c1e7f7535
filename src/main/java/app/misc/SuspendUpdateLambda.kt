/*
 * Runs a two-argument suspend block as a resumable state machine. invoke builds a fresh instance
 * bound to the caller's continuation and starts it. invokeSuspend then moves on label: the first
 * pass hands owner and target to U0_2.a and suspends, and a later resume ends by throwing.
 */
package app.misc

import androidx.compose.ui.platform.U0_2
import errors.NothingValueException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import lambda.SuspendLambda
import support.CoroutineUtil

class SuspendUpdateLambda(
    @JvmField val owner: InputOwner,
    @JvmField val target: InputTarget,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?>
{
    /**
     * Resume point: 0 before the first run, 1 once the work has been handed to U0_2.a.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return SuspendUpdateLambda(owner, target, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendUpdateLambda).invokeSuspend(
            Unit
        )
        // invoke reports suspension whatever invokeSuspend returned, so callers always wait for
        // the continuation.
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtil.throwOnFailure(result)
                // Label is advanced before the call, so a resume arriving from inside it lands in
                // branch 1 and not in a second hand-off.
                label = 1
                U0_2.a(owner, target, this)
                return suspended
            }
            1 -> {
                CoroutineUtil.throwOnFailure(result)
                // A resume without a failure still throws here, because this block has no normal
                // result value.
                throw NothingValueException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
