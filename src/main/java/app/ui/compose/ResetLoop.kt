package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResetLoop(val state: PredictiveBackCallback, val paused: Boolean) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? {
        // A running job is cancelled only when resetting to not paused. After that, active takes
        // the value of paused, and onReset runs in either case.
        if (!paused && state.active) state.job?.cancel()
        state.active = paused
        state.onReset?.invoke()
        return Unit
    }
}
