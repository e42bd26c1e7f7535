// Stand-in for the invented name lambda.SuspendLambda: kotlin.coroutines.jvm.internal.SuspendLambda, internal to the
// stdlib (and its create takes a Continuation<*>): the plainest declaration with the members SuspendUpdateLambda uses;
// a resume runs one step of invokeSuspend.
package lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class SuspendLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        invokeSuspend(result)
    }

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?
}
