package app.ui.compose

import backevent.BackEventSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref

class ProgressLoop constructor(
    val state: PredictiveBackCallback,
    val block: suspend (Flow<Any?>) -> Unit,
    val label: BackEventSession
) {

    /**
     * Does nothing unless the callback is active.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!state.active) return

        val ref = Ref.BooleanRef()

        val tracker = ProgressCollector(ref)

        val channel = label.channel as ReceiveChannel<Any?>
        // Marks the flow as collected once it completes
        val wrapped = channel.consumeAsFlow()
            .onCompletion(tracker as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
        block(wrapped)

        // block must collect the flow to completion before it returns, or this throws. The flow
        // consumes the channel, so it can be collected only once.
        if (!ref.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
    }
}
