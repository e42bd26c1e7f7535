package app.ui.home

import androidx.compose.runtime.MutableState
import com.welnozo.player.data.models.Account
import preferences.PreferencesManager
import viewmodel.MainViewModel

import java.util.ArrayList

/**
 * Replaces the account at [index] with the edited values for the chosen server, saves the list
 * and reports it.
 */
class UpdateAccountAction(
    val index: Int,
    val account: Account,
    val name: String,
    val username: String,
    val password: String,
    val accountRepository: PreferencesManager,
    val viewModel: MainViewModel,
    val accountsState: MutableState<List<Account>>
) : (Any?) -> Any? {

    override fun invoke(newServer: Any?): Any? {
        val server = newServer as String
        // Copies the current list, so assigning it below gives the state a new list instead of
        // changing the old one.
        val list = ArrayList(accountsState.value)
        // A negative index leaves the list unchanged, yet it is still saved and the message still
        // shown.
        if (index >= 0) {
            list[index] = account.copy(account.id, name, server, username, password)
        }
        accountRepository.saveAccounts(list)
        accountsState.value = list
        viewModel.showMessage("Conta atualizada")
        return Unit
    }
}
