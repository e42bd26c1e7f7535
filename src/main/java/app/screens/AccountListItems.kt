package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.theme.ColorTokens
import app.ui.home.CredentialFields
import com.welnozo.player.data.models.Account
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.Series
import java.net.URLEncoder

// The rows ListCallbacks puts in the account list (kind 1: row 0 is "Nova Conta", account i is row
// i + 1); the search results' rows (kind 5) are in SearchSections.kt

/** The "+ Nova Conta" row: selects row 0, whose panel offers the new-account form. */
@Composable
fun NewAccountRow(focusRequester: FocusRequester, selectedIndex: MutableIntState, formState: MutableState<*>) =
    CredentialFields("+", "Nova Conta", selectedIndex.intValue == 0, false, focusRequester) { selectedIndex.intValue = 0 }

/** Account row i: its name, else its username, else "Conta N". */
@Composable
fun AccountRow(accounts: List<*>, selectedIndex: MutableIntState, index: Int) {
    val account = accounts[index] as Account
    val label = account.name.ifEmpty { account.username }.ifEmpty { "Conta " + (index + 1) }
    CredentialFields("👤", label, selectedIndex.intValue == index + 1, false) { selectedIndex.intValue = index + 1 }
}

/** Row keys: the list's kind and the row's position. */
class CategoryListKeys(val kind: Int, val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = "$kind:$index"
}
