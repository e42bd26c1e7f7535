package app.ui.compose

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Used as the onCompletion action. It sets done on any completion, whether normal, failed or
 * cancelled, and ignores error.
 */
class ProgressCollector(val done: Ref.BooleanRef) :
    Function3<
        FlowCollector<Any?>,
        Throwable?,
        Continuation<Unit>,
        Any?
    > {

    override fun invoke(
        collector: FlowCollector<Any?>,
        error: Throwable?,
        cont: Continuation<Unit>
    ): Any? {
        done.element = true
        return Unit
    }
}
