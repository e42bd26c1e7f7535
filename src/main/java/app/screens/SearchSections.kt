package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.theme.ColorTokens
import app.ui.home.ChannelAction
import app.ui.home.ChannelCard
import app.ui.home.ComposeSlotButtons
import app.ui.home.IntCallbackAction
import app.ui.home.MovieCard
import app.ui.home.OpenMovieAction
import app.ui.home.OpenSeriesAction
import app.ui.home.SectionHeaderItem
import app.ui.home.SeriesCard
import com.welnozo.player.data.models.Account
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.Series

// The rows of the lists ListCallbacks builds: the search results (kind 5) and the account list (kind 1)

/** "Canais/Filmes/Séries (n)" over a non-empty result section */
@Composable
fun LazyItemScope.SectionHeader(items: List<*>) =
    SectionHeaderItem(when (items.first()) { is Channel -> 0; is Movie -> 1; else -> 2 }, items)(this, currentComposer, 1)

/** One result card; a click opens the channel in the player, or the movie's or series' details */
@Composable
fun SectionCard(items: List<*>, navController: NavController, index: Int) {
    when (val item = items[index]) {
        is Channel -> ChannelCard(item, remember(navController, item) { ChannelAction(navController, item, 1) })
        is Movie -> {
            val open = remember(navController, item) { OpenMovieAction(navController as NavHostController, item, 3) }
            MovieCard(item) { open.invoke() }
        }
        is Series -> {
            val open = remember(navController, item) { OpenSeriesAction(navController, item, 0) }
            SeriesCard(item) { open.invoke() }
        }
    }
}

@Composable
fun LazyItemScope.SectionSpacer() = ComposeSlotButtons.Spacer20A(this)

@Composable
fun LazyItemScope.EmptySections() = ComposeSlotButtons.NoResultsMsg(this)

/** Item keys of one list: the tag and the item's id (a LazyColumn needs keys unique across its sections) */
class CategoryListKeys(private val tag: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = "$tag:" + when (val item = items[index]) {
        is Channel -> item.id
        is Movie -> item.id
        is Series -> item.id
        is Account -> item.id
        else -> index
    }
}

/** The account list's first row, "+ Nova Conta" (row 0 of selectedIndex) */
@Composable
fun SearchHeader(focusRequester: FocusRequester, selectedIndex: MutableIntState, formState: MutableState<*>) =
    AccountRow("+ Nova Conta", selectedIndex.intValue == 0, Modifier.focusRequester(focusRequester)) { selectedIndex.intValue = 0 }

/** An account row: name, else username, else "Conta n"; row i + 1 of selectedIndex */
@Composable
fun SearchResultItem(accounts: List<*>, selectedIndex: MutableIntState, index: Int) {
    val account = accounts[index] as Account
    val label = account.name.ifEmpty { account.username.ifEmpty { "Conta ${index + 1}" } }
    val onClick = remember(index) { IntCallbackAction(index, selectedIndex) }
    AccountRow("\uD83D\uDC64  $label", selectedIndex.intValue == index + 1, Modifier) { onClick.invoke() }
}

@Composable
private fun AccountRow(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) =
    Text(
        label,
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)
            .background(if (selected) ColorTokens.CardBackgroundFocused else ColorTokens.CardBackground, RoundedCornerShape(8.dp))
            .clickable { onClick() }.padding(12.dp),
        color = ColorTokens.TextPrimary,
        fontSize = 16.sp
    )
