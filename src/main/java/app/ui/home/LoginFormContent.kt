/*
 * Shows a single text field chosen by the integer tab state, and each field is bound to its own
 * mutable string state. Tab 1 edits codeState, tab 2 edits userState, and tab 3 edits
 * passwordState, which is masked with isPassword. Any other tab value leaves the column empty.
 */
package app.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.screens.PlaceholderTextField

class LoginFormContent(
    val tabState: androidx.compose.runtime.IntState,
    val codeState: androidx.compose.runtime.MutableState<String>,
    val userState: androidx.compose.runtime.MutableState<String>,
    val passwordState: androidx.compose.runtime.MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Column {
            // Reading intValue subscribes this composable to the tab state, so a tab change
            // recomposes it and swaps the field. For example, a value of 0 or 4 matches no branch
            // and renders nothing.
            when (tabState.intValue) {
                1 -> {
                    // Each field writes typed text straight back into its state, and the read here
                    // then shows the new value on the next recomposition.
                    val code = codeState.value
                    PlaceholderTextField(
                        text = code,
                        onTextChange = { codeState.value = it },
                        placeholder = "Codigo de Ativacao"
                    )
                }
                2 -> {
                    val user = userState.value
                    PlaceholderTextField(
                        text = user,
                        onTextChange = { userState.value = it },
                        placeholder = "Usuario"
                    )
                }
                3 -> {
                    val password = passwordState.value
                    PlaceholderTextField(
                        text = password,
                        onTextChange = { passwordState.value = it },
                        placeholder = "Senha",
                        isPassword = true
                    )
                }
            }
        }
    }
}
