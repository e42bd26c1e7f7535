/*
 * Builds the live-TV screen. ChannelListScreen collects the view model's flows into remembered
 * holders typed Any?, works out the category list and the channel list to show, and passes every
 * holder to ChannelsScreenContent. The builders below turn those holders into LazyListScope items:
 * category rows, channel rows and recent-channel cards. The row composables draw one category, one
 * channel or one guide entry each. ChannelComponentsKt and ChannelsScreenParts provide JVM-static
 * entry points and entry points that take a composer, and these forward to the top-level
 * functions. The holders are shared by reference, so a write in any row shows up in every reader
 * on the next recomposition.
 */
package app.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.iptv2.IptvViewModel
import app.theme.ColorTokens
import com.welnozo.player.data.models.Category
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.EpgProgram
import composition.callComposable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The live-TV route: the state ChannelsScreenContent draws from (categories of the loaded
 * catalogue, the channels of the chosen category or search, the selected channel, its guide).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChannelListScreen(navController: NavHostController, viewModel: IptvViewModel) {
    val categories by viewModel.liveCategories.collectAsState()
    val recentIds by viewModel.recentIds.collectAsState()
    val favoriteIds by viewModel.favoriteIds.collectAsState()
    val sortMode by viewModel.sortMode.collectAsState()
    val tracks by viewModel.streamTracks.collectAsState()
    // Each collectAsState re-reads its flow's latest value, so every emission recomposes this
    // function and recomputes the derived lists below.
    val player by viewModel.playerState.collectAsState()
    // The holder is remembered once but overwritten on every composition. Callees that keep the
    // MutableState always read the latest player value instead of the first one.
    val playerState = remember { mutableStateOf<Any?>(player) }
    playerState.value = player
    val selectedChannel = remember { mutableStateOf<Any?>(null) }
    val isLoading = remember { mutableStateOf<Any?>(false) }
    val categoryState = remember { mutableStateOf<Any?>(null) }
    // Seeded with the catalogue's adult live category ids when first remembered. A later catalogue
    // change does not reseed it, because remember keeps the first value.
    val filterState = remember { mutableStateOf<Any?>(viewModel.catalog.adultLiveCategoryIds) }
    val searchQuery = remember { mutableStateOf<Any?>("") }
    val selectedCategoryName = remember { mutableStateOf<Any?>("") }
    // Starts from the same id set as filterState but is a separate holder. ChannelListContent
    // later casts it to MutableState<Set<String>>, so it must keep holding a Set<String>.
    val channelFocusState = remember { mutableStateOf<Any?>(viewModel.catalog.adultLiveCategoryIds) }
    // Starts at -1, which is outside every valid row index.
    val focusedIndex = remember { mutableIntStateOf(-1) }
    val scrollRequest = remember { mutableStateOf<Any?>(null) }
    val focusRestore = remember { mutableStateOf<Any?>(false) }
    val recentFocusState = remember { mutableStateOf<Any?>(null) }
    val previewChannel = remember { mutableStateOf<Any?>(null) }
    val previewPrograms = remember { mutableStateOf<Any?>(emptyList<EpgProgram>()) }
    val currentPrograms = remember { mutableStateOf<Any?>(emptyList<EpgProgram>()) }
    // The empty list is only the first value. On every composition the holder is replaced with the
    // collected streamTracks value.
    currentPrograms.value = tracks
    val searchFocusRequester = remember { FocusRequester() }
    val listFocusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()

    // Favoritos and Recentes first, then the provider's categories in the sort mode's order. An adult
    // category or channel waits behind the parental PIN until the session is unlocked: its click
    // (CategorySelectAction, ChannelClickAction) parks it in scrollRequest and raises focusRestore.
    val shown = remember(categories, sortMode) {
        // Two synthetic categories with the ids __favorites__ and __recent__ always come first.
        // They are followed by the sorted provider list, so index 2 is the first real category.
        // The list is rebuilt when categories or sortMode change.
        listOf(Category("__favorites__", "Favoritos"), Category("__recent__", "Recentes")) +
            viewModel.sortItems(categories) { it.name }
    }
    // The keys are categories and sortMode, so the sorted channel list is recomputed only when one
    // of those two changes.
    val all = remember(categories, sortMode) { viewModel.sortItems(viewModel.catalog.liveChannels) { it.name } }
    // Grouped again when the favourites change, so the rows show their mark
    val byCategory = remember(all, favoriteIds) { all.groupBy { it.groupTitle } }
    // searchQuery must hold a String; the cast fails on anything else.
    val query = searchQuery.value as String
    val showChannelList = query.isNotEmpty()
    // Keeps the order of recentIds and drops any id with no matching channel. Each id scans the
    // whole list, so the cost is ids times channels.
    val recent = remember(recentIds, all) { recentIds.mapNotNull { id -> all.find { it.id == id } } }
    // The selection holds the chosen category's id (CategoryListContent's click)
    val selectedId = selectedCategoryName.value as String
    // A search wins over any selected category. For example, the query "news" shows every channel
    // whose name contains it in any case. Without a query, the two synthetic ids pick favourites
    // or recents. Any other id is turned into its category name, and that name is the key into the
    // groupTitle groups. An id or name with no group gives an empty list.
    val channels = when {
        showChannelList -> all.filter { it.name.contains(query, true) }
        selectedId == "__favorites__" -> all.filter { it.id in favoriteIds }
        selectedId == "__recent__" -> recent
        else -> byCategory[shown.firstOrNull { it.id == selectedId }?.name] ?: emptyList()
    }

    // ChannelsScreenContent returns a composable lambda that runs here with the current composer
    // and a changed mask of 0. Because nearly every argument is an Any?-typed holder, the argument
    // order must match its parameters exactly.
    ChannelsScreenContent(
        playerState, selectedChannel, isLoading, showChannelList, recent, listState, all, channels, false,
        channelFocusState, viewModel, navController, categoryState, filterState, ArrayList(shown), byCategory,
        searchQuery, searchFocusRequester, selectedCategoryName, listFocusRequester, focusedIndex, scrollRequest,
        focusRestore, recentFocusState, previewChannel, previewPrograms, currentPrograms
    ).invoke(currentComposer, 0)

    // scrollRequest must already hold a parked () -> Any? action when focusRestore becomes true.
    if (focusRestore.value == true) {
        val parked = scrollRequest.value as () -> Any?
        val close = { setFlagState(focusRestore, false); scrollRequest.value = null }
        // The parked action is captured before close clears scrollRequest, so it still runs. On
        // success, close runs first (the flag goes down and the slot empties) and then the parked
        // action runs. Dismissing runs only close.
        ParentalPinDialog(viewModel, { close(); parked() }, close)
    }
}

/**
 * The category sidebar: one CategoryListContent row per category with its channel count (Favoritos
 * and Recentes count their own lists); a click selects the category's id and clears the search.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ChannelListContent(
    channelSource: List<*>, viewModel: IptvViewModel, categoryState: MutableState<Any?>, filterState: MutableState<Any?>,
    showChannelList: Boolean, favoritesOnly: Boolean, categories: ArrayList<*>, recentChannels: List<*>,
    channelsByCategory: Map<*, *>, searchFocusRequester: FocusRequester, selectedCategoryName: MutableState<Any?>,
    listFocusRequester: FocusRequester, searchQuery: MutableState<Any?>, focusedIndex: MutableIntState,
    scrollRequest: MutableState<Any?>, focusRestore: MutableState<Any?>
): (LazyListScope) -> Unit = { scope ->
    val list = categories as List<Category>
    val favorites = ArrayList((channelSource as List<Channel>).filter { viewModel.isFavorite(it.id) })
    val counts = list.associate { it.id to ((channelsByCategory[it.name] as List<*>?)?.size ?: 0) }
    scope.items(list.size) { index ->
        CategoryListContent(
            index, list, showChannelList, favoritesOnly, favorites, recentChannels as List<Channel>, counts,
            searchFocusRequester, viewModel, selectedCategoryName as MutableState<String>, listFocusRequester,
            searchQuery, focusedIndex, scrollRequest, focusRestore
        )
    }
}

/** The channel list of the chosen category or search: one ChannelListItemContent row per channel. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ChannelListContent(
    showChannelList: Boolean, channels: List<*>, selectedCategoryName: MutableState<Any?>, channelSource: List<*>,
    favoritesOnly: Boolean, listFocusRequester: FocusRequester, viewModel: IptvViewModel, owner: NavHostController,
    playerState: MutableState<Any?>, channelFocusState: MutableState<Any?>, focusedIndex: MutableIntState,
    selectedChannel: MutableState<Any?>, isLoading: MutableState<Any?>, scrollRequest: MutableState<Any?>,
    focusRestore: MutableState<Any?>, previewChannel: MutableState<Any?>
): (LazyListScope) -> Unit = { scope ->
    val list = channels as List<Channel>
    val content = ChannelListItemContent(
        list, listFocusRequester, viewModel, list as List<String>, owner, playerState,
        channelFocusState as MutableState<Set<String>>, focusedIndex, selectedChannel as MutableState<Channel?>,
        isLoading, scrollRequest, focusRestore, previewChannel
    )
    scope.items(list.size, key = { list[it].id }) { index -> content(this, index, currentComposer, 0) }
}

/** The recent channels row: one ChannelItemContent card per channel (a click previews it). */
@Suppress("UNCHECKED_CAST")
fun RecentChannelsContent(
    recentChannels: List<*>, playerState: MutableState<Any?>, viewModel: IptvViewModel,
    channelFocusState: MutableState<Any?>, selectedChannel: MutableState<Any?>, isLoading: MutableState<Any?>,
    scrollRequest: MutableState<Any?>, focusRestore: MutableState<Any?>, recentFocusState: MutableState<Any?>
): (LazyListScope) -> Unit = { scope ->
    val list = recentChannels as List<Channel>
    val content = ChannelItemContent(
        list, playerState, viewModel, channelFocusState as MutableState<Set<String>>, selectedChannel, isLoading,
        scrollRequest, focusRestore, recentFocusState
    )
    scope.items(list.size) { index -> content(this, index, currentComposer, 0) }
}

/** One category row: "name (count)", highlighted when selected. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CategoryListItem(name: String, isSelected: Boolean, showEmpty: Boolean, count: Int, focusRequester: FocusRequester?,
                     onClick: () -> Unit) {
    // Modifier order matters here. fillMaxWidth before clickable makes the whole row width
    // clickable. Padding after clickable keeps the padded area inside both the touch target and
    // the highlight.
    Text(
        "$name ($count)",
        color = if (isSelected) ColorTokens.Accent else ColorTokens.TextPrimary,
        fontSize = 14.sp,
        modifier = Modifier.fillMaxWidth()
            .background(if (isSelected) ColorTokens.Highlight else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 8.dp)
    )
}

/**
 * One live-channel row: name and favourite mark, focusable for the D-pad (the list's focus
 * requester on the selected or first row); a click (OK) runs onPlay, a long press (OK held)
 * onNavigate, the favourite toggle of ChannelListItemContent.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNUSED_PARAMETER")
fun ChannelRow(channel: Channel, isSelected: Boolean, isCurrent: Boolean, isFavorite: Boolean, onPlay: () -> Unit,
               onFavorite: () -> Unit, onNavigate: () -> Unit, onAction: () -> Unit, focusRequester: FocusRequester?,
               composer: Composer, changed: Int) = composer.callComposable {
    // The focus requester is attached before combinedClickable, so moving focus to it lands on the
    // clickable node. Current or selected rows get the highlight background. A short click runs
    // onPlay and a long click runs onNavigate.
    Row(
        Modifier.fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .background(if (isCurrent || isSelected) ColorTokens.Highlight else Color.Transparent)
            .combinedClickable(onLongClick = onNavigate, onClick = onPlay)
            .padding(horizontal = 10.dp, vertical = 10.dp)
    ) {
        // For example, a favourite channel named "Canal 1" that is current shows as "Canal 1 ★" in
        // bold accent. A row that is only selected keeps normal text and gets just the highlight
        // background.
        Text(
            channel.name + if (isFavorite) " ★" else "",
            color = if (isCurrent) ColorTokens.Accent else ColorTokens.TextPrimary,
            fontSize = 15.sp,
            fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/** The header of the guide: the channel's name. */
@Suppress("UNUSED_PARAMETER")
class CategoryHeaderContent(private val kind: Int, private val channelName: String, private val showHeader: Boolean) {
    @Composable
    operator fun invoke() {
        // Draws nothing when showHeader is false, so a caller can always place the header and let
        // this flag decide.
        if (showHeader) {
            Text(channelName, color = ColorTokens.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = 8.dp))
        }
    }
}

/**
 * A one-line notice in secondary colour. Its text says the guide is loading, unlike the
 * empty-guide text of noProgramsMessage below.
 */
@Composable
fun emptyProgramsMessage() = Text("Carregando programação...", color = ColorTokens.TextSecondary, fontSize = 12.sp)

@Composable
fun noProgramsMessage() = Text("Sem programação disponível", color = ColorTokens.TextSecondary, fontSize = 12.sp)

/** ProgramActionLambda's rows as item content. */
@Composable
operator fun ProgramActionLambda.invoke() {
    // Passes null as the first argument together with the current composer and a changed mask of
    // 0. This lets the lambda be called like a plain composable.
    invoke(null, currentComposer, 0)
}

/** One guide row: label (AGORA / PRÓXIMO), start-end times and title; the current one shows its progress. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun EpgProgramRow(onClick: String?, backgroundColor: Long, program: EpgProgram, timeFormat: SimpleDateFormat,
                  textColor: Long, largeVariant: Boolean, isNowPlaying: Boolean, nowMillis: Long,
                  hideMarkers: Boolean = false) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The parameter onClick carries the label text (such as AGORA or PRÓXIMO), not a callback.
        // The label is drawn only when present and hideMarkers is false.
        if (onClick != null && !hideMarkers) {
            // toULong makes the Long Compose's packed colour value. Callers must therefore pass a
            // packed Color value, not a plain ARGB int.
            Text(onClick, color = Color(backgroundColor.toULong()), fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
        // SimpleDateFormat.format accepts a Long as milliseconds since the epoch. A programme from
        // 20:00 to 21:30 titled Jornal shows as "20:00 - 21:30  Jornal".
        Text(
            timeFormat.format(program.start) + " - " + timeFormat.format(program.stop) + "  " + program.title,
            color = Color(textColor.toULong()),
            fontSize = if (largeVariant) 15.sp else 13.sp
        )
        // Requiring stop after start keeps the division below from using a zero or negative
        // duration.
        if (isNowPlaying && program.stop > program.start) {
            // Example: start 20:00, stop 21:00 and now 20:15 give 0.25. A now before the start
            // clamps to 0, and a now after the stop clamps to 1.
            val progress = ((nowMillis - program.start).toFloat() / (program.stop - program.start)).coerceIn(0f, 1f)
            // The bar takes that fraction of the row width and is filled with the label colour.
            Row(Modifier.fillMaxWidth(progress).padding(top = 2.dp).background(Color(backgroundColor.toULong()))) {
                // The empty 2sp text gives the bar a height, so its background is visible.
                Text("", fontSize = 2.sp)
            }
        }
    }
}

/** The names the Java and lowered callers use for the pieces above. */
object ChannelComponentsKt {
    /** The live TV screen, for the screen switch */
    @JvmStatic
    @Composable
    fun ChannelListScreen(navController: NavHostController, viewModel: IptvViewModel) =
        app.ui.home.ChannelListScreen(navController, viewModel)

    // A channel row with click and long click (DialogLambda2): channelRowClicks
    @JvmStatic @androidx.compose.runtime.Composable
    fun ChannelRow(channel: com.welnozo.player.data.models.Channel, onClick: () -> Unit, onLongClick: () -> Unit) =
        channelRowClicks(channel, onClick, onLongClick)

    // The search field with the caller's composer (DialogLambda2): ChannelsScreenParts' one
    @JvmStatic
    fun SearchField(value: String, onValueChange: Any, placeholder: String, composer: Composer, changed: Int) =
        ChannelsScreenParts.SearchField(value, onValueChange, placeholder, composer, changed)

    // One category chip with the caller's composer (CategoryItemLambda): the top-level CategoryChip
    @JvmStatic
    fun CategoryChip(label: String, isSelected: Boolean, enabled: Boolean, count: Int, focusRequester: androidx.compose.ui.focus.FocusRequester?,
                     onClick: Function0<*>, composer: Composer, changed: Int) =
        app.ui.home.CategoryChip(label, isSelected, enabled, count, focusRequester, onClick, composer, changed)

    // One live-channel card with its four actions (ChannelItemAction): the live-channel row
    @JvmStatic
    fun ChannelCard(channel: Channel, isFavorite: Boolean, isSelected: Boolean, isLive: Boolean, onPlay: () -> Unit,
                    onFavorite: () -> Unit, onInfo: () -> Unit, onHide: () -> Unit, focusRequester: FocusRequester?,
                    composer: Composer, changed: Int) =
        ChannelRow(channel, isSelected, isLive, isFavorite, onPlay, onFavorite, onInfo, onHide, focusRequester, composer, changed)

    /**
     * setFlagState and setFlagStateAlt both forward to the same top-level setFlagState. They
     * differ only in their JVM name.
     */
    @JvmStatic
    fun setFlagState(state: MutableState<*>, flag: Boolean) = app.ui.home.setFlagState(state, flag)

    @JvmStatic
    fun setFlagStateAlt(state: MutableState<*>, flag: Boolean) = app.ui.home.setFlagState(state, flag)

    /**
     * Adapts the signature that takes a composer. composer wraps the call, while changed and
     * defaults are not passed on. large and isCurrent map to largeVariant and isNowPlaying in the
     * same positions.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EpgProgramRow(label: String?, labelColor: Long, program: EpgProgram, timeFormat: SimpleDateFormat,
                      textColor: Long, large: Boolean, isCurrent: Boolean, nowMillis: Long, hideMarkers: Boolean,
                      composer: Composer, changed: Int, defaults: Int) = composer.callComposable {
        app.ui.home.EpgProgramRow(label, labelColor, program, timeFormat, textColor, large, isCurrent, nowMillis, hideMarkers)
    }
}

/** The parts of the live screen ChannelsScreenContent calls with its composer. */
object ChannelsScreenParts {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SearchField(value: String, onValueChange: Any, placeholder: String, composer: Composer, changed: Int) =
        composer.callComposable {
            // onValueChange arrives as Any and is cast to (String) -> Unit, so the caller must
            // pass a lambda of that shape.
            BasicTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                singleLine = true,
                textStyle = TextStyle(color = ColorTokens.TextPrimary, fontSize = 14.sp),
                cursorBrush = SolidColor(ColorTokens.Accent),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp),
                decorationBox = { field ->
                    if (value.isEmpty()) Text(placeholder, color = ColorTokens.TextMuted, fontSize = 14.sp)
                    field()
                }
            )
        }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ChannelGuidePanel(programs: List<*>, modifier: Modifier, channelName: String, isPreview: Boolean,
                          composer: Composer, changed: Int) = composer.callComposable {
        // The guide: header, now / next, every programme (EpgLazyContent)
        val list = programs as List<EpgProgram>
        // The clock is read once per composition. The now and next picks and the progress do not
        // advance until something triggers a recomposition.
        val now = System.currentTimeMillis()
        // remember keeps one formatter across recompositions of this panel.
        val format = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
        // The current programme is the first whose half-open range [start, stop) contains now. A
        // programme from 20:00 to 21:00 is current at 20:59 but not at 21:00.
        val current = list.firstOrNull { it.start <= now && now < it.stop }
        // This takes the first later programme in list order. It is the soonest one only when the
        // list is sorted by start.
        val next = list.firstOrNull { it.start > now }
        LazyColumn(modifier) {
            // The same list is passed as both the full list and the list shown. EpgLazyContent
            // adds its items directly into this LazyColumn's scope.
            EpgLazyContent(current, next, list, list, channelName, true, format, now).invoke(this)
        }
    }
}

/** The play / select click of a channel row (ChannelClickAction's 13 arguments) and its favourite toggle. */
typealias ChannelListItemContentAction = ChannelClickAction
typealias ChannelNavigateAction = ChannelAction
