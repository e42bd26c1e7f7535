package app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavController
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.WatchHistoryItem
import composition.callComposable

// The names the lowered movies screen (MoviesScreenLambda, the twin of SeriesScreenContent) gives
// to its side list, grid, dialog actions and dialog slots

/** The category side list: SeriesSideListContent (its entries are the categories, whatever the catalogue). */
@Suppress("UNCHECKED_CAST")
fun SidebarListContent(
    categories: ArrayList<Any>, viewModel: IptvViewModel, loading: MutableState<Any?>, moviesState: MutableState<Any?>,
    isSearching: Boolean, isTv: Boolean, favorites: ArrayList<Any>, grouped: Map<*, *>, focusRequester: FocusRequester,
    category: MutableState<Any?>, query: MutableState<String>, pending: MutableState<Any?>, showPin: MutableState<Any?>,
    kind: Int,
): LazyListScope.() -> Unit = SeriesSideListContent(
    categories as ArrayList<Any?>, viewModel, loading, moviesState, isSearching, isTv, favorites as ArrayList<Any?>,
    grouped, focusRequester, category, query, pending, showPin as MutableState<Boolean>, kind,
)

/** The poster grid: SeriesGridContent's movie twin (MediaRowItemContent's click and card). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MovieGridContent(
    isSearching: Boolean, continueWatching: ArrayList<Any>, trending: List<Any>, shown: List<Any>,
    category: MutableState<Any?>, isTv: Boolean, moviesState: MutableState<Any?>, navController: NavController,
    viewModel: IptvViewModel, pending: MutableState<Any?>, showPin: MutableState<Any?>,
    historyItem: MutableState<Any?>, hiddenGroups: MutableState<Any?>, categories: ArrayList<Any>,
): LazyGridScope.() -> Unit = {
    items(shown.filterIsInstance<Movie>(), key = { it.id }) { movie ->
        val locked = matchesFilter(hiddenGroups, movie)
        val onClick = remember(locked, viewModel, navController, movie) {
            MediaClickHandler(locked, viewModel, navController, movie, pending, showPin as MutableState<Boolean>, 0)
        }
        MovieCard(movie, viewModel.isFavorite(movie.id), isTv, onClick)
    }
}

/** The parental-PIN dialog's buttons: DialogDismissAction's movie cases (2 confirm, 3 cancel). */
typealias DialogStateAction = DialogDismissAction

/** The history dialog's dismiss request (code 12): its state back to null, as DismissAction. */
fun StateAction(kind: Int, state: MutableState<Any?>): () -> Unit = DismissAction(kind, state)

/** The history dialog's confirm button: HistoryItemMenuContent (RemoveHistoryAction). */
typealias ConfirmButtonContent = HistoryItemMenuContent

/** The history dialog's text: 'Remover "name" do Continue Assistindo?'. */
typealias DialogTitleContent = RemoveHistoryDialogContent

/** The history dialog's "Cancelar" button as a lowered slot: HistoryDismissButton. */
@Suppress("UNUSED_PARAMETER")
class DismissButtonContent(val kind: Int, val state: MutableState<Any?>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        composer.callComposable { HistoryDismissButton(state as MutableState<WatchHistoryItem?>) }
}

object ComposableLambdas {
    /** The history dialog's title, as the series screen's ("Continue Assistindo"). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val dialogIcon = SeriesScreenLambdas.dialogTitle as (Composer, Int) -> Unit
}
