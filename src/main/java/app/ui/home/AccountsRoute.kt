package app.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Account
import composition.ComposableBlock
import ui.ComposeUtils

/**
 * The accounts route: the stored accounts in AccountListScreen, the remove confirmation (its confirm
 * button is RemoveAccountButton) and the add/edit form (AddAccountAction, UpdateAccountAction).
 */
@Composable
fun AccountsScreen(navController: NavHostController, viewModel: IptvViewModel) {
    val store = viewModel.storage
    val accounts = remember { mutableStateOf(store.getAccounts()) }
    val selectedIndex = remember { mutableIntStateOf(0) }
    val showForm = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<Account?>(null) }
    val pendingRemoval = remember { mutableStateOf<Int?>(null) }
    val focusRequester = remember { FocusRequester() }
    val screen = remember(viewModel, navController) {
        AccountListScreen(focusRequester, selectedIndex, showForm, accounts, store, viewModel, navController, editing, pendingRemoval)
    }
    ComposeUtils.BackgroundScreen(Modifier) { screen.Content() }

    val index = pendingRemoval.value
    if (index != null) {
        val confirm = remember(index) {
            ComposableBlock(0, RemoveAccountButton(index, store, viewModel, navController, accounts, selectedIndex, pendingRemoval), true)
        }
        // The texts of DialogTextContent kinds 0 and 1
        AlertDialog(
            onDismissRequest = { pendingRemoval.value = null },
            confirmButton = confirm,
            dismissButton = { TextButton(onClick = { pendingRemoval.value = null }) { Text("Cancelar") } },
            title = { Text("Excluir Conta") },
            text = { Text("Tem certeza que deseja excluir essa conta?") },
        )
    }

    val edited = editing.value
    if (showForm.value || edited != null) {
        val close = { showForm.value = false; editing.value = null }
        AccountForm(edited, close) { name, server, user, pass ->
            if (edited == null) {
                AddAccountAction(name, user, pass, store, viewModel, accounts).invoke(server)
            } else {
                UpdateAccountAction(accounts.value.indexOf(edited), edited, name, user, pass, store, viewModel, accounts).invoke(server)
            }
            close()
        }
    }
}

// Name, server, user and password of a new or edited account; "Salvar" hands them on, "Cancelar" closes
@Composable
private fun AccountForm(account: Account?, onDismiss: () -> Unit, onSave: (String, String, String, String) -> Unit) {
    val fields = remember(account) {
        listOf(account?.name ?: "", account?.server ?: "", account?.username ?: "", account?.password ?: "").map { mutableStateOf(it) }
    }
    val labels = listOf("Nome", "Servidor", "Usuario", "Senha")
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSave(fields[0].value, fields[1].value, fields[2].value, fields[3].value) }) { Text("Salvar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text(if (account == null) "Nova Conta" else "Editar") },
        text = {
            Column {
                fields.forEachIndexed { i, field: MutableState<String> ->
                    PlaceholderTextField(field.value, { field.value = it }, labels[i], i == 3)
                    Spacer(Modifier.height(8.dp))
                }
            }
        },
    )
}
