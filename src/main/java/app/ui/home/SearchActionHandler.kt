package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Kind 0 stores the focus state and, when focused, passes the navigation hint on;
 * kind 1 submits the entered value once it has four characters.
 */
class SearchActionHandler(
    val onSubmit: (Any?) -> Any?,
    val queryState: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            val focusState = value as FocusState
            val focused = focusState.isFocused
            // Stores the focus flag into queryState, which is typed Any? because kind 1 reads a
            // String from it.
            queryState.value = focused
            if (focusState.isFocused) {
                onSubmit.invoke("◀ ◀   avançar / voltar   ▶ ▶")
            }
        } else {
            // Submits only at exactly four characters, not more; a value that is not a String
            // makes the cast throw.
            if ((queryState.value as String).length == 4) {
                val query = queryState.value as String
                onSubmit.invoke(query)
            }
        }
        return Unit
    }
}
