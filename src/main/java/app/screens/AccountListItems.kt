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

// The rows ListCallbacks puts in its lazy lists: the account list (kind 1: row 0 is "Nova Conta",
// account i is row i + 1) and the search results (kind 5: a header, up to ten entries and a spacer
// per section)

/** The "+ Nova Conta" row: selects row 0, whose panel offers the new-account form. */
@Composable
fun SearchHeader(focusRequester: FocusRequester, selectedIndex: MutableIntState, formState: MutableState<*>) =
    CredentialFields("+", "Nova Conta", selectedIndex.intValue == 0, false, focusRequester) { selectedIndex.intValue = 0 }

/** Account row i: its name, else its username, else "Conta N". */
@Composable
fun SearchResultItem(accounts: List<*>, selectedIndex: MutableIntState, index: Int) {
    val account = accounts[index] as Account
    val label = account.name.ifEmpty { account.username }.ifEmpty { "Conta " + (index + 1) }
    CredentialFields("👤", label, selectedIndex.intValue == index + 1, false) { selectedIndex.intValue = index + 1 }
}

/** Row keys: the list's kind and the row's position. */
class CategoryListKeys(val kind: Int, val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = "$kind:$index"
}

/** "Canais (n)", "Filmes (n)" or "Séries (n)", by what the section holds. */
@Composable
fun SectionHeader(items: List<*>) {
    val name = when (items.firstOrNull()) {
        is Channel -> "Canais"
        is Movie -> "Filmes"
        else -> "Séries"
    }
    Text("$name (${items.size})", color = ColorTokens.TextPrimary, fontSize = 18.sp)
}

/** Result i: a channel plays, a movie or series opens its details. */
@Composable
fun SectionCard(items: List<*>, navController: NavController, index: Int) {
    val item = items[index]
    val name = when (item) {
        is Channel -> item.name
        is Movie -> item.name
        is Series -> item.name
        else -> item.toString()
    }
    CredentialFields("", name, false, false) {
        when (item) {
            is Channel -> navController.navigate(
                "player/" + URLEncoder.encode(item.url, "UTF-8") + "/" + URLEncoder.encode(item.name, "UTF-8") + "/live"
            )
            is Movie -> navController.navigate("movie_detail/" + item.id)
            is Series -> navController.navigate("series_detail/" + item.id)
        }
    }
}

@Composable
fun SectionSpacer() = Spacer(Modifier.height(20.dp))

@Composable
fun EmptySections() = Text("Nenhum resultado encontrado", color = ColorTokens.TextSecondary, fontSize = 16.sp)
