package app.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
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
 * button is RemoveAccountButton), the add/edit form (AddAccountAction, UpdateAccountAction) and the
 * activation wizard it offers.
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
    val wizard = remember { mutableStateOf(false) }
    if ((showForm.value || edited != null) && !wizard.value) {
        val close = { showForm.value = false; editing.value = null }
        AccountForm(edited, close, { wizard.value = true }) { name, server, user, pass ->
            if (edited == null) {
                AddAccountAction(name, user, pass, store, viewModel, accounts).invoke(server)
            } else {
                UpdateAccountAction(accounts.value.indexOf(edited), edited, name, user, pass, store, viewModel, accounts).invoke(server)
            }
            close()
        }
    }

    // The activation wizard the form offers: a new activated account (LoginSubmitAction), or the
    // portal login of the edited one (LoginSubmitHandler). The portal's answer shows in a dialog:
    // LoginCallback's message, or the view model's error once a re-activation has ended
    val activationError = remember { mutableStateOf<String?>(null) }
    val reactivating = remember { mutableStateOf(false) }
    if (wizard.value) {
        val close = { wizard.value = false; showForm.value = false; editing.value = null }
        ActivationDialog(edited?.portalCode ?: "", edited?.xuiUser ?: "", edited?.xuiPass ?: "", close) { code, user, pass ->
            if (edited == null) {
                LoginSubmitAction(viewModel, wizard, store, activationError).invoke(code, user, pass)
            } else {
                LoginSubmitHandler(edited, viewModel, activationError, accounts, store).invoke(code, user, pass)
                reactivating.value = true
            }
            close()
        }
    }
    val refusal = viewModel.errorMessage.collectAsState().value
    val busy = viewModel.loading.collectAsState().value
    val message = activationError.value ?: refusal.takeIf { reactivating.value && !busy }
    if (message != null) {
        val dismiss = { activationError.value = null; reactivating.value = false }
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { TextButton(onClick = dismiss) { Text("Fechar") } },
            text = { Text(message) },
        )
    }
}

// Name, server, user and password of a new or edited account; "Salvar" hands them on, "Ativacao"
// opens the activation wizard instead, "Cancelar" closes
@Composable
private fun AccountForm(account: Account?, onDismiss: () -> Unit, onActivate: () -> Unit, onSave: (String, String, String, String) -> Unit) {
    val fields = remember(account) {
        listOf(account?.name ?: "", account?.server ?: "", account?.username ?: "", account?.password ?: "").map { mutableStateOf(it) }
    }
    val labels = listOf("Nome", "Servidor", "Usuario", "Senha")
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSave(fields[0].value, fields[1].value, fields[2].value, fields[3].value) }) { Text("Salvar") }
        },
        dismissButton = {
            Row {
                TextButton(onClick = onActivate) { Text("Ativacao") }
                TextButton(onClick = onDismiss) { Text("Cancelar") }
            }
        },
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

/**
 * ComposableRoute's index 8: the route table's order (search at 5, beside the other list routes)
 * leaves it for the accounts list, the one route it has no other name for.
 */
@Composable
fun SecondaryScreen(navController: NavHostController, viewModel: IptvViewModel) = AccountsScreen(navController, viewModel)
