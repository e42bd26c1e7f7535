package app.ui.compose

import androidx.compose.runtime.Composer
import backhandler.BackHandlers
import predictiveback.PredictiveBackHandlers

class DispatchLambda(
    val mode: Boolean,
    val action: Function<*>,
    changed: Int,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * p1 must be a Composer and p2 a Number, whose value does not change the call. kind 0 goes to
     * backHandler and any other kind to predictiveBackHandler.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        if (kind != 0) {
            PredictiveBackHandlers.predictiveBackHandler(mode, action as Function2<*, *, *>, composer, 1)
        } else {
            BackHandlers.backHandler(mode, action as () -> Unit, composer, 1)
        }
        return Unit
    }
}
