/*
 * Renders a two-pane account screen. On the left are a title and a lazy list whose items come from
 * ListCallbacks. On the right is a detail panel for the entry at selectedIndex. Index 0 is the
 * "new account" slot, so any other index n shows accounts[n - 1]. The panel's expiry line reads a
 * timestamp that ConfigStore keeps in SharedPreferences. Every button wires a callback that writes
 * to the caller's shared state objects or calls the view model or navigation, so this class holds
 * no state of its own.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.ActionLambda
import app.compose.ListCallbacks
import app.util.Composables
import app.iptv2.IptvViewModel
import app.state.ConfigStore
import com.welnozo.player.data.models.Account
import java.util.Calendar
import java.util.Locale

/**
 * Every constructor property is a state holder or service owned by the caller. Content only reads
 * and writes them.
 */
public class AccountListScreen(
    private val focusRequester: FocusRequester,
    private val selectedIndex: MutableIntState,
    private val formState: MutableState<Boolean>,
    private val accounts: MutableState<List<Account>>,
    private val prefs: ConfigStore,
    private val viewModel: IptvViewModel,
    private val navigate: NavController,
    private val editState: MutableState<Account?>,
    private val removeState: MutableState<Int?>
) {
    @Composable
    public fun Content() {
        // These bind the same state objects to locals. They are not snapshots of their values.
        val focusRequester = focusRequester
        val selectedIndex = selectedIndex
        val formState = formState
        val accounts = accounts


        Row(modifier = Modifier.fillMaxSize().padding(horizontal = 60.dp, vertical = 40.dp)) {
            Column(modifier = Modifier.width(350.dp).fillMaxHeight()) {
                Text(
                    "Contas",
                    fontSize = 32.sp,
                    color = Composables.titleColor,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 2.sp
                )
                Spacer(modifier = Modifier.height(24.dp))

                // With no keys, remember builds ListCallbacks once and keeps it across
                // recompositions. It holds the state objects themselves, so later value changes
                // still reach it.
                val listCallbacks = remember {
                    ListCallbacks(focusRequester, selectedIndex, formState, accounts)
                }
                LazyColumn(content = listCallbacks)
            }

            Spacer(modifier = Modifier.width(32.dp))

            // weight(1f) gives this panel all the width left after the 350dp list column and the
            // 32dp spacer.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(Color(0x04FFFFFF), RoundedCornerShape(18.dp))
                    .border(1.dp, Composables.borderColor, RoundedCornerShape(18.dp))
                    .padding(22.dp)
                    .verticalScroll(rememberScrollState())
            ) {

                // Reading value and intValue here makes the panel recompose whenever the list or
                // the selection changes.
                val allAccounts = accounts.value
                val selectedIdx = selectedIndex.intValue
                // Index 0 has no account behind it. The panel shows only the add prompt and button
                // for it.
                if (selectedIdx == 0) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                "Selecione Nova Conta para adicionar",
                                fontSize = 18.sp,
                                color = Composables.secondaryTextColor
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                            val onClick = remember {
                                StateAction(3, formState)
                            }
                            ActionButton("+ Nova Conta", onClick)
                        }
                    }
                    // Leaving the Column lambda early skips every detail row below.
                    return@Column
                }

                // Shifting by one maps list positions to accounts, so selectedIdx 2 gives
                // accounts[1]. If the list has shrunk under the selection, getOrNull returns null
                // and the panel stays blank instead of throwing.
                val account = allAccounts.getOrNull(selectedIdx - 1)
                if (account == null) {
                    return@Column
                }

                // An account saved without a name is titled by its username.
                val title = account.name.ifEmpty { account.username }
                Text(title, fontSize = 24.sp, color = Color.White, fontWeight = FontWeight.ExtraBold)
                Spacer(modifier = Modifier.height(12.dp))

                val detailItems = buildList {
                    if (account.activationCode.isNotEmpty()) {
                        add("Codigo: ${account.activationCode}")
                    }
                    add("Usuario: ${account.username}")

                    // The contains check separates "never stored", shown as "--", from a stored
                    // value. A stored zero or negative value means no expiry.
                    val key = ConfigStore.expirationKey(account.server, account.username)
                    val sharedPrefs = prefs.sharedPreferences
                    val exp = if (sharedPrefs.contains(key)) sharedPrefs.getLong(key, 0L) else null
                    val expLine = when {
                        exp == null -> "Vencimento: --"
                        exp <= 0L -> "Vencimento: Sem vencimento"
                        else -> {
                            val calendar = Calendar.getInstance()
                            // The stored value is in seconds, so 1700000000 becomes 1700000000000
                            // ms before it is put on the calendar.
                            calendar.timeInMillis = exp * 1000L
                            // Fields 5, 2 and 1 are Calendar's DAY_OF_MONTH, MONTH and YEAR. MONTH
                            // counts from zero, hence the +1, which gives dd/MM/yyyy.
                            val dateStr = String.format(
                                Locale.getDefault(),
                                "%02d/%02d/%d",
                                calendar.get(5),
                                calendar.get(2) + 1,
                                calendar.get(1)
                            )
                            // Whole days between today and the expiry date
                            val remaining = Math.round((calendar.startOfDayMillis() - Calendar.getInstance().startOfDayMillis()) / 86400000.0).toInt()
                            // With expiry tomorrow, remaining is 1 and gives "(falta 1 dia)".
                            // Today gives 0, "(vence hoje)". Yesterday gives -1, "(vencido)". Ten
                            // days ahead gives "(faltam 10 dias)".
                            val suffix = when {
                                remaining < 0 -> " (vencido)"
                                remaining == 0 -> " (vence hoje)"
                                remaining == 1 -> " (falta 1 dia)"
                                else -> " (faltam $remaining dias)"
                            }
                            "Vencimento: $dateStr$suffix"
                        }
                    }
                    add(expLine)
                }

                Column(modifier = Modifier.padding(vertical = 4.dp)) {
                    // Each detail line becomes its own Text. Only the code line is optional, so
                    // there are two or three rows.
                    detailItems.forEach { text ->
                        Text(
                            text = text,
                            fontSize = 16.sp,
                            color = Composables.secondaryTextColor,
                            lineHeight = 28.sp
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Keying on navigate, account and viewModel rebuilds the callback when any of
                    // them changes. This way Conectar never acts on a previously selected account.
                    val onConnect = remember(navigate, account, viewModel) {
                        ClickAction(viewModel, account, navigate, 0)
                    }
                    ActionButton("Conectar", onConnect)

                    // This is rebuilt per account, so editState always receives the account shown
                    // on screen.
                    val onEdit = remember(account) {
                        ActionLambda(account, editState, 2)
                    }
                    ActionButton("Editar", onEdit)

                    // This is keyed on the zero-based list position rather than the account.
                    // removeState therefore receives the index into accounts, not the raw
                    // selection.
                    val onRemove = remember(selectedIdx - 1) {
                        RemoveAccountAction(selectedIdx - 1, removeState)
                    }
                    ActionButton("Remover", onRemove)

                    // This is rebuilt when the account or view model changes, so a refresh targets
                    // the account on screen.
                    val onRefresh = remember(account, viewModel) {
                        ActionLambda(viewModel, account, 3)
                    }
                    ActionButton("Atualizar Lista", onRefresh)

                    // The callback is built once and receives the selectedIndex state object
                    // itself, not its current value.
                    val onCancel = remember {
                        coil.decode.a(1, selectedIndex)
                    }
                    ActionButton("Cancelar", onCancel)
                }
            }
        }
    }
}
