package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.iptv2.IptvViewModel
import app.theme.ColorTokens
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.Series
import com.welnozo.player.data.models.WatchHistoryItem
import composition.callComposable

// Names the watch-history, "Últimos Adicionados" and grid pieces (MediaRowContent, RecentSection,
// RecentlyAddedItem, ContinueWatchingSection, WatchHistoryItemContent, LazyGridContent, GridItemContent)
// give to pieces that exist elsewhere or only as these lines

/** The key of a movie or series row item: its id (kind unused). */
@Suppress("UNUSED_PARAMETER")
class ItemKeyFunction(private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (val item = items[index]) {
        is Movie -> item.id
        is Series -> item.id
        else -> index
    }
}

typealias ItemKeyFactory = ItemKeyFunction

/** RecentSection's row: MediaRowContent over the same arguments. */
@Suppress("UNCHECKED_CAST")
fun ItemRowContent(
    items: List<Any?>, viewModel: IptvViewModel, enabled: Boolean, navigator: NavController,
    focusedItem: MutableState<Any?>, pressedItem: MutableState<Any?>, hoveredItem: MutableState<Any?>, kind: Int,
): (LazyListScope) -> Unit =
    MediaRowContent(items as List<Any>, viewModel, enabled, navigator, focusedItem, pressedItem,
        hoveredItem as MutableState<Boolean>, kind)

/** The item kind of MediaRowItemContent for a list's items: 2 for series, 0 for movies. */
private fun mediaKind(items: List<*>): Int = if (items.firstOrNull() is Series) 2 else 0

/** RecentlyAddedItem's single row item: the cards of MediaRowItemContent side by side. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MediaRowContent(
    items: List<*>,
    viewModel: IptvViewModel,
    isCompact: Boolean,
    onItemClick: NavController?,
    isLandscapeState: MutableState<Boolean>,
    selectedDetailsIdsState: MutableState<Boolean?>,
    expandedDetailsLoadingIdState: MutableState<Boolean>,
) {
    val content = remember(items, viewModel, isCompact, onItemClick) {
        MediaRowItemContent(items as List<Any>, viewModel, isCompact, onItemClick!!,
            isLandscapeState as MutableState<Any?>, selectedDetailsIdsState as MutableState<Any?>,
            expandedDetailsLoadingIdState, mediaKind(items))
    }
    Row(horizontalArrangement = Arrangement.spacedBy(if (isCompact) 12.dp else 8.dp)) {
        for (index in items.indices) content(this, index)
    }
}

/** ContinueWatchingSection's row: one WatchHistoryItemContent card per history item. */
class ContinueWatchingRowContent(
    val items: ArrayList<WatchHistoryItem>,
    val isWide: Boolean,
    val selected: MutableState<*>,
    val navigator: NavHostController,
    val viewModel: IptvViewModel,
    val scrollState: MutableState<*>,
    val onPlay: MutableState<*>,
    val onRemove: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val card = WatchHistoryItemContent(items, isWide, selected, navigator, viewModel, scrollState, onPlay, onRemove)
        scope.items(items.size) { index -> card(this, index, currentComposer, 0) }
    }
}

/** LazyGridContent's "Continue Assistindo" grid item: the section drawn in the item's scope. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyGridItemScope.ContinueWatchingSection(
    items: ArrayList<Any?>, isWide: Boolean, selected: MutableState<Any?>, navigator: NavController,
    viewModel: IptvViewModel, scrollState: MutableState<Any?>, onPlay: MutableState<Any?>, onRemove: MutableState<Any?>,
) = ContinueWatchingSection(items as ArrayList<WatchHistoryItem>, isWide, selected, navigator as NavHostController,
    viewModel, scrollState, onPlay, onRemove).invoke(this, currentComposer, 0)

@Composable
fun LazyGridItemScope.ContinueWatchingRow(
    items: ArrayList<Any?>, isWide: Boolean, selected: MutableState<Any?>, navigator: NavController,
    viewModel: IptvViewModel, scrollState: MutableState<Any?>, onPlay: MutableState<Any?>, onRemove: MutableState<Any?>,
) = ContinueWatchingSection(items, isWide, selected, navigator, viewModel, scrollState, onPlay, onRemove)

/** LazyGridContent's "Últimos Adicionados" grid item: RecentlyAddedItem with the same arguments (guess). */
@Suppress("UNCHECKED_CAST")
@Composable
fun GroupsSection(
    showPosters: Boolean, groups: List<Any?>, focusState: MutableState<Any?>, viewModel: IptvViewModel,
    navigator: NavController, filterState: MutableState<Any?>, sortState: MutableState<Any?>,
) = RecentlyAddedItem(showPosters, groups, focusState as MutableState<Boolean>, viewModel, navigator as NavHostController,
    filterState as MutableState<Boolean?>, sortState as MutableState<Boolean>)

@Composable
fun GroupsRow(
    showPosters: Boolean, groups: List<Any?>, focusState: MutableState<Any?>, viewModel: IptvViewModel,
    navigator: NavController, filterState: MutableState<Any?>, sortState: MutableState<Any?>,
) = GroupsSection(showPosters, groups, focusState, viewModel, navigator, filterState, sortState)

/** The heading over the grid's cells: "Filmes (n)" or "Séries (n)", as SectionHeaderItem (guess). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun GridHeader(collapsed: Boolean, rows: ArrayList<Any?>, headers: List<Any?>, showPosters: Boolean,
               searchQuery: MutableState<String>) =
    Text(
        text = if (mediaKind(headers) == 2) "Séries (${headers.size})" else "Filmes (${headers.size})",
        fontSize = if (showPosters) 18.sp else 14.sp,
        color = ColorTokens.Accent,
        fontWeight = FontWeight.Bold,
    )

@Composable
fun GridHeaderBar(collapsed: Boolean, rows: ArrayList<Any?>, headers: List<Any?>, showPosters: Boolean,
                  searchQuery: MutableState<String>) = GridHeader(collapsed, rows, headers, showPosters, searchQuery)

/** One grid cell: MediaRowItemContent's card for the movie or series. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyGridItemScope.GridItem(
    item: Any?, viewModel: IptvViewModel, showPosters: Boolean, navigator: NavController,
    focusState: MutableState<Any?>, filterState: MutableState<Any?>, sortState: MutableState<Any?>,
) {
    val items = listOf(item)
    val content = remember(item, viewModel, showPosters, navigator) {
        MediaRowItemContent(items as List<Any>, viewModel, showPosters, navigator, focusState, filterState,
            sortState as MutableState<Boolean>, mediaKind(items))
    }
    content(this, 0)
}

@Composable
fun LazyGridItemScope.GridItemCard(
    item: Any?, viewModel: IptvViewModel, showPosters: Boolean, navigator: NavController,
    focusState: MutableState<Any?>, filterState: MutableState<Any?>, sortState: MutableState<Any?>,
) = GridItem(item, viewModel, showPosters, navigator, focusState, filterState, sortState)

/** A history card's click: opens the item (CategoryClickAction's history constructor, mode 2). */
typealias WatchHistoryClickAction = CategoryClickAction

/** The other variant's click: plays the item (PlayItemAction's history constructor). */
@Suppress("UNCHECKED_CAST")
internal fun WatchHistoryItemClickAction(
    navigator: NavHostController, mode: MutableState<*>, playerState: MutableState<*>, selectedState: MutableState<*>,
    item: WatchHistoryItem, viewModel: IptvViewModel,
): () -> Any = PlayItemAction(navigator, mode as MutableState<Any?>, playerState as MutableState<Any?>,
    selectedState as MutableState<Any?>, item, viewModel)

/** A history card's remove: puts the item into the confirm dialog's state (SetValueAction). */
typealias WatchHistoryItemAction = SetValueAction

/** WatchHistoryCard with an explicit composer, as the lowered item content calls it. */
fun WatchHistoryCard(item: WatchHistoryItem, isSelected: Boolean, onClick: () -> Unit, onRemove: () -> Unit,
                     composer: Composer, changed: Int) =
    composer.callComposable { WatchHistoryCard(item, isSelected, onClick, onRemove) }

/** The account row under the name GridItemContent gives its selected flag. */
@Composable
fun CredentialFields(emoji: String, label: String, isAdd: Boolean, loading: Boolean, onClick: () -> Unit) =
    CredentialFields(emoji, label, isAdd, loading, null, onClick)
