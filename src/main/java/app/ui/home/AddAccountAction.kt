/*
 * Builds a new Xtream account from the fields held at construction plus the server passed on each
 * call, appends it to the list in accountsState, saves the whole list, then publishes it to the
 * state and shows a confirmation.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import com.welnozo.player.data.models.Account
import com.welnozo.player.data.models.AccountType
import preferences.PreferencesManager
import viewmodel.MainViewModel

import java.util.UUID

/**
 * Adds an Xtream account for the chosen server, saves the account list and reports it.
 */
class AddAccountAction(
    val accountName: String,
    val username: String,
    val password: String,
    val accountRepository: PreferencesManager,
    val viewModel: MainViewModel,
    val accountsState: MutableState<List<Account>>
) : (Any?) -> Any? {

    override fun invoke(newServer: Any?): Any? {
        // The argument must be a String; anything else fails with a ClassCastException before
        // anything is saved.
        val server = newServer as String
        val id = UUID.randomUUID().toString()
        val type = AccountType.XTREAM
        val account = Account(id, accountName, server, username, password, type = type)
        val list = accountsState.value + account
        // If saveAccounts throws, the state is left unchanged and no message is shown.
        accountRepository.saveAccounts(list)
        accountsState.value = list
        viewModel.showMessage("Conta adicionada")
        return Unit
    }
}
