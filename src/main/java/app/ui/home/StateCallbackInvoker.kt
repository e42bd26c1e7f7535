/*
 * Focus listener that copies whether the target is focused into a boolean state and runs onClick
 * when focus is gained. The kind value only changes how a missing onClick is handled.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class StateCallbackInvoker : Function1<FocusState, Unit> {


    private val kind: Int
    private val onClick: Function0<Unit>?
    private val state: MutableState<Boolean>

    /**
     * Stores the arguments unchanged. onClick may be null, but only kind 0 tolerates that.
     */
    constructor(
        onClick: Function0<Unit>?,
        state: MutableState<Boolean>,
        kind: Int) {
        this.kind = kind
        this.onClick = onClick
        this.state = state
    }

    override fun invoke(focusState: FocusState) {
        // Both branches update state the same way. They differ only in how onClick is called.
        when (kind) {
            0 -> {
                val focused = focusState.isFocused
                state.value = focused
                if (focusState.isFocused) {
                    // A safe call, so a null onClick is skipped and only the focus flag changes.
                    onClick?.invoke()
                }
            }

            else -> {

                val focused = focusState.isFocused
                state.value = focused
                if (focusState.isFocused) {
                    // A null onClick throws NullPointerException here as soon as focus arrives,
                    // after state has already been set.
                    onClick!!.invoke()
                }
            }

        }
    }
}
