package app.ui.home

import androidx.compose.runtime.MutableState
import i0.a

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
            val isSearchActive = value as i0.w_2
            val focused = isSearchActive.a()
            // Stores the focus flag into queryState, which is typed Any? because kind 1 reads a
            // String from it.
            queryState.value = focused
            if (isSearchActive.a()) {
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
