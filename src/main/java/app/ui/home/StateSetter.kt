/*
 * One callback type serves many handlers: each instance fixes kind at construction and, on every
 * call, casts its argument to the type that kind expects, then stores either the argument itself
 * or a FocusState's isFocused into the same state. An argument of the wrong type makes the cast
 * throw, and a null argument throws for every kind except 2.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import com.welnozo.player.data.models.Movie
import androidx.compose.ui.focus.FocusState

// Writes the argument, or the value read from it, into [state]; [kind] selects how.
class StateSetter(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> state.value = (value as FocusState).isFocused
            1 -> {
                val focusState = value as FocusState
                state.value = focusState.isFocused
            }
            2 -> {
                val selected = value as Movie?
                if (selected != null) {
                    state.value = selected
                }
            }
            3 -> state.value = (value as FocusState).isFocused
            4 -> state.value = (value as FocusState).isFocused
            5 -> {
                val text = value as String
                state.value = text
            }
            6 -> {
                val flag = value as Boolean
                state.value = flag
            }
            // Kinds 5, 7 to 17 and 28 all store the string unchanged and differ only in their
            // number.
            7 -> state.value = value as String
            8 -> state.value = value as String
            9 -> state.value = value as String
            10 -> state.value = value as String
            11 -> state.value = value as String
            12 -> state.value = value as String
            13 -> state.value = value as String
            14 -> state.value = value as String
            15 -> state.value = value as String
            16 -> state.value = value as String
            17 -> state.value = value as String
            // Any kind not listed, including negative values, falls to the else branch and is
            // handled like a focus kind.
            18 -> state.value = (value as FocusState).isFocused
            19 -> state.value = (value as FocusState).isFocused
            20 -> state.value = (value as FocusState).isFocused
            21 -> state.value = (value as FocusState).isFocused
            22 -> state.value = (value as FocusState).isFocused
            23 -> state.value = (value as FocusState).isFocused
            24 -> state.value = (value as FocusState).isFocused
            25 -> state.value = (value as FocusState).isFocused
            26 -> state.value = (value as FocusState).isFocused
            27 -> state.value = (value as FocusState).isFocused
            28 -> {
                val text = value as String
                state.value = text
            }
            else -> state.value = (value as FocusState).isFocused
        }
    }
}
