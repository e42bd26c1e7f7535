/*
 * Handles a login submit for one stored account. It clears the error, calls viewModel.activate
 * with the entered code, user and password, and in activate's callback stores the account marked
 * as configured under the returned portal name, then sets the repository's loading flag.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import com.welnozo.player.data.models.Account
import m2.ConfigStore
import app.iptv2.IptvViewModel

class LoginSubmitHandler(
    val account: Account,
    val viewModel: IptvViewModel,
    val errorState: MutableState<String?>,
    val accountsState: MutableState<List<Account>>,
    val repository: ConfigStore
) : (String, String, String) -> Unit {
    override fun invoke(code: String, user: String, pass: String) {
        errorState.value = null
        // The index is taken at submit time. The account must be in the list, since set with index
        // -1 throws.
        val idx = accountsState.value.indexOf(account)
        viewModel.activate(code, user, pass, object : Function3<String, String, String, Unit> {
            override fun invoke(name: String, xuiUser: String, xuiPass: String) {
                val updated = account.copy(
                    portalCode = code,
                    xuiUser = user,
                    xuiPass = pass,
                    deviceConfigured = true,
                    portalName = name
                )
                // Writes a modified copy of the list to the repository; accountsState itself is
                // left unchanged.
                repository.accounts = accountsState.value.toMutableList().also { it.set(idx, updated) }
                repository.loading = true
            }
        })
    }
}
