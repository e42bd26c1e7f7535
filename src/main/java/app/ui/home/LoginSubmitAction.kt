/*
 * Closes the login dialog, then asks the view model to activate with the entered code, user and
 * password. The result goes to a LoginCallback that holds the same credentials, the repository,
 * the view model and the error state.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import app.data.AuthRepository
import app.iptv2.IptvViewModel

class LoginSubmitAction(
    private val viewModel: IptvViewModel,
    private val showDialog: MutableState<Boolean>,
    private val authRepository: AuthRepository,
    private val errorMessage: MutableState<String?>) : Function3<String, String, String, Unit> {
    override fun invoke(code: String, user: String, pass: String) {
        // Hidden before activation starts, so the dialog is already gone while the request runs.
        showDialog.value = false

        viewModel.activate(
            code,
            user,
            pass,
            LoginCallback(
                user,
                pass,
                code,
                authRepository,
                viewModel,
                errorMessage))
    }
}
