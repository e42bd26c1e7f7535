/*
 * Mirrors each focus change into flagState and, when focus is gained, passes the stored text to
 * callback. Every value of kind takes the same steps.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class BooleanStateCallback(
    private val callback: Function1<String?, Unit>,
    private val text: String?,
    private val flagState: MutableState<Boolean>,
    private val kind: Int) : Function1<FocusState, Unit> {
    override fun invoke(result: FocusState): Unit {
        when (kind) {
            0 -> {
                flagState.value = result.isFocused
                if (result.isFocused) callback.invoke(text)
            }
            else -> {
                flagState.value = result.isFocused
                if (result.isFocused) callback.invoke(text)
            }
        }
    }
}
