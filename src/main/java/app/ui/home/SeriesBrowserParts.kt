package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose.AgeGateStep
import app.compose.ChannelAction
import app.compose.ComposableLambdas
import app.compose.DialogButtons
import app.compose.DialogLambda
import app.compose.PinDialogContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.iptv2.AdultContentFilter
import app.iptv2.IptvViewModel
import app.theme.ColorTokens
import com.welnozo.player.data.models.Category
import com.welnozo.player.data.models.Series
import com.welnozo.player.data.models.WatchHistoryItem

// The pieces the series browser (SeriesScreen.kt, SeriesScreenContent.kt) calls under names that
// do not exist elsewhere: the content call, the search field, the side list and grid builders,
// the click handler with its PIN gate, and the parental-PIN and history dialogs.

/** SeriesBrowser's content call: SeriesScreenContent takes the same 20 values under loose types. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SeriesBrowserContent(
    viewModel: IptvViewModel, isTv: Boolean, gridState: LazyGridState, isSearching: Boolean,
    continueWatching: List<WatchHistoryItem>, seriesState: State<List<Series>>, navController: NavHostController,
    trending: List<Series>, hiddenGroups: State<Set<String>>, categories: List<Category>, filtered: List<Series>,
    loading: State<Boolean>, favorites: List<Series>, grouped: Map<String, List<Series>>, query: MutableState<String>,
    focusRequester: FocusRequester, category: MutableState<String>, pending: MutableState<Series?>,
    showPin: MutableState<Boolean>, historyItem: MutableState<Series?>,
) = SeriesScreenContent(
    viewModel, isTv, gridState, isSearching, ArrayList(continueWatching), seriesState as MutableState<Any?>,
    navController, trending, hiddenGroups as MutableState<Any?>, ArrayList(categories), filtered,
    loading as MutableState<Any?>, ArrayList(favorites), grouped, query, focusRequester,
    category as MutableState<Any?>, pending as MutableState<Any?>, showPin, historyItem as MutableState<WatchHistoryItem?>,
)

/** The search text field: a BasicTextField decorated by the SearchField decoration box. */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit, placeholder: String) {
    val focused = remember { mutableStateOf(false) }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().height(40.dp)
            .background(ColorTokens.surfaceVariant, RoundedCornerShape(8.dp)).padding(horizontal = 10.dp),
        singleLine = true,
        textStyle = TextStyle(color = ColorTokens.TextPrimary, fontSize = 13.sp),
        cursorBrush = SolidColor(ColorTokens.Primary),
        decorationBox = { inner -> SearchField(value, onValueChange, placeholder, focused)(inner) },
    )
}

/**
 * The side list: one entry per category ("name (count)"). A click selects it: the empty id (all)
 * and "__favorites__" by id, a provider category by name, the series' group title (guess). An
 * adult category asks for the parental PIN first (pending, showPin). The selected entry carries
 * the focus requester the TV layout focuses first.
 */
@Suppress("UNUSED_PARAMETER")
fun SeriesSideListContent(
    categories: ArrayList<Any?>, viewModel: IptvViewModel, loading: MutableState<Any?>, seriesState: MutableState<Any?>,
    isSearching: Boolean, isTv: Boolean, favorites: ArrayList<Any?>, grouped: Map<*, *>, focusRequester: FocusRequester,
    category: MutableState<Any?>, query: MutableState<String>, pending: MutableState<Any?>, showPin: MutableState<Boolean>,
    kind: Int,
): LazyListScope.() -> Unit = {
    items(categories.filterIsInstance<Category>()) { item ->
        val key = if (item.id.isEmpty() || item.id == "__favorites__") item.id else item.name
        val count = when (item.id) {
            "" -> (seriesState.value as List<*>).size
            "__favorites__" -> favorites.size
            else -> (grouped[item.name] as List<*>?)?.size ?: 0
        }
        val selected = category.value == key
        Text(
            "${item.name} ($count)",
            color = if (selected) ColorTokens.Primary else ColorTokens.TextSecondary,
            fontSize = 14.sp,
            modifier = Modifier.fillMaxWidth().then(if (selected) Modifier.focusRequester(focusRequester) else Modifier)
                .clickable {
                    val select = { query.value = ""; category.value = key }
                    // An adult category waits behind the parental PIN until the session is unlocked
                    if (AdultContentFilter.isAdultName(item.name) && !viewModel.isRefreshing) {
                        pending.value = select
                        showPin.value = true
                    } else select()
                }
                .padding(horizontal = 10.dp, vertical = 8.dp),
        )
    }
}

/**
 * The grid: "Continue Assistindo" and "Últimos Adicionados" over the series the browser selected
 * (search, favourites or category), with the "Séries (n)" header; LazyGridContent's series layout.
 */
@Suppress("UNCHECKED_CAST")
fun SeriesGridContent(
    isSearching: Boolean, continueWatching: ArrayList<Any?>, trending: List<*>, shown: List<*>,
    category: MutableState<Any?>, isTv: Boolean, seriesState: MutableState<Any?>, viewModel: IptvViewModel,
    navController: NavController, pending: MutableState<Any?>, showPin: MutableState<Boolean>,
    historyItem: MutableState<WatchHistoryItem?>, hiddenGroups: MutableState<Any?>, categories: ArrayList<Any?>,
): LazyGridScope.() -> Unit = LazyGridContent(
    isSearching, continueWatching, trending, shown, category as MutableState<String>, isTv, seriesState, viewModel,
    navController, pending, showPin as MutableState<Any?>, historyItem as MutableState<Any?>, hiddenGroups, categories,
)

/** A series click: the detail route, or for a hidden series (and adult content still locked) the PIN first. */
class SeriesClickHandler(
    private val enabled: Boolean,
    private val viewModel: IptvViewModel,
    private val navigator: NavController,
    private val series: Series,
    private val sheetState: MutableState<Any?>,
    private val visibleState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!enabled || viewModel.isRefreshing) {
            OpenSeriesAction(navigator, series, kind).invoke()
        } else {
            sheetState.value = OpenSeriesAction(navigator, series, kind)
            visibleState.value = true
        }
    }
}

/** DialogDismissAction's series cases: 7 hides the PIN dialog and runs the parked action, others drop it. */
class DialogAction(private val shown: MutableState<Boolean>, private val pending: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        setFlag(shown, false)
        if (kind == 7) (pending.value as? () -> Unit)?.invoke()
        pending.value = null
    }
}

/** Closes the history dialog (its state back to null). */
@Suppress("UNUSED_PARAMETER")
class DismissAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}

/**
 * The parental gate (iptv_parental_pin, "0000" by default): the PIN ("PIN incorreto" on a wrong one),
 * then the age confirmation, whose "Sim, sou maior de 18" unlocks adult content for the session and
 * runs onConfirm (ActionLambda kind 0).
 */
@Composable
fun ParentalPinDialog(viewModel: IptvViewModel, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val pin = viewModel.storage.prefs.getString("iptv_parental_pin", "0000") ?: "0000"
    val pinInput = remember { mutableStateOf("") }
    val wrong = remember { mutableStateOf(false) }
    val step = remember { mutableStateOf(AgeGateStep.PIN) }
    val pinStep = step.value == AgeGateStep.PIN
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (pinStep) TextButton(remember(pin) { ChannelAction(pin, pinInput, step, wrong, 0) }) { DialogButtons.confirmButton(this) }
            else DialogLambda(viewModel, onConfirm, 0)()
        },
        dismissButton = { TextButton(onDismiss) { (if (pinStep) DialogButtons.cancelButton else DialogButtons.cancelAgeButton)(this) } },
        title = (if (pinStep) ComposableLambdas.restrictedTitle else ComposableLambdas.ageTitle) as @Composable () -> Unit,
        text = if (pinStep) ({ PinDialogContent(pin, pinInput, step, wrong)() }) else ComposableLambdas.ageMessage as @Composable () -> Unit,
        containerColor = ColorTokens.dialogContainer,
    )
}

/** The history dialog's confirm button: removes the item from the watch history. */
@Composable
fun HistoryConfirmButton(viewModel: IptvViewModel, item: WatchHistoryItem, state: MutableState<WatchHistoryItem?>) =
    TextButton({
        viewModel.removeFromWatchHistory(item.id ?: "")
        viewModel.setStatusMessage("Removido do historico")
        state.value = null
    }) { Text("Remover", color = ColorTokens.Error) }

@Composable
fun HistoryDismissButton(state: MutableState<WatchHistoryItem?>) =
    TextButton({ state.value = null }) { Text("Cancelar", color = ColorTokens.TextSecondary) }

@Composable
fun HistoryDialogText(item: WatchHistoryItem) =
    Text("Remover \"${item.name}\" do Continue Assistindo?", color = ColorTokens.textColor)

object SeriesScreenLambdas {
    val dialogTitle: @Composable () -> Unit = { Text("Continue Assistindo", color = Color.White) }
}

/** The season tab of the lowered season list (SeasonItemContent): SeasonItem. */
@Composable
fun SeasonTab(season: com.welnozo.player.data.models.Season, selected: Boolean, onClick: () -> Unit) =
    SeasonItem(season, selected, onClick)

/** A movie hidden by its group title, name or genre against the hidden set (MediaRowItemContent). */
@Suppress("UNCHECKED_CAST")
fun matchesFilter(hiddenGroups: State<*>, movie: com.welnozo.player.data.models.Movie): Boolean =
    viewmodel.ContentFilter.isHidden(movie.groupTitle, movie.name, hiddenGroups.value as Set<String>, movie.genre)

/** matchesFilter for a series, under the name MediaRowItemContent calls. */
@Suppress("UNCHECKED_CAST")
fun matchesSeriesFilter(hiddenGroups: State<*>, series: Series): Boolean =
    matchesFilter(hiddenGroups as State<Set<String>>, series)
