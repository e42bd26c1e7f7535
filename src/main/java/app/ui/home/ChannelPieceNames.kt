package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.iptv2.IptvViewModel
import app.theme.ColorTokens
import com.welnozo.player.data.models.Category
import com.welnozo.player.data.models.Channel
import composition.callComposable

// The names the channel and category pieces (CategoryItem, CategoryListContent, CategoryRowContent, ChannelItemContent,
// FolderChannelListContent, LazyListBuilder, ListSectionContent) give parts that stand here under other names.

/** The header above a category's items: "name (count)" (CategoryCountRow). */
object CategoryHeader {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(name: String, count: Int, large: Boolean, composer: Composer, changed: Int) =
        composer.callComposable { CategoryCountRow(name, count, large) }
}

/** The eight-argument category click: CategorySelectAction. */
@Suppress("UNCHECKED_CAST")
fun CategoryClickAction(category: Category, viewModel: IptvViewModel, host: FocusRequester, errorText: MutableState<*>,
                        selectedId: MutableState<*>, selectedIndex: MutableIntState, pageState: MutableState<*>,
                        loadingFlag: MutableState<*>): () -> Unit =
    CategorySelectAction(category, viewModel, host, errorText, selectedId, selectedIndex, pageState, loadingFlag) as () -> Unit

/** The recent-channel play click (ChannelItemContent): ChannelPlayAction, the same eight arguments. */
@Suppress("UNCHECKED_CAST")
fun ChannelClickAction(isAdult: Boolean, viewModel: IptvViewModel, channel: Channel, playerState: MutableState<*>,
                       onStart: MutableState<*>, onStop: MutableState<*>, pageState: MutableState<*>,
                       loadingFlag: MutableState<*>): () -> Unit =
    ChannelPlayAction(isAdult, viewModel, channel, playerState, onStart, onStop, pageState, loadingFlag) as () -> Unit

/** A channel card with a second action, the favourite toggle (ChannelItemContent): the live-channel row. */
fun ChannelCard(channel: Channel, onPlay: () -> Unit, onSecond: () -> Unit, composer: Composer, changed: Int) =
    ChannelRow(channel, false, false, false, onPlay, {}, onSecond, {}, null, composer, changed)

/** A row of a movie (variant 0) or series (variant 1) row list: MediaRowItemContent. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun LazyItemScope.MediaRowItem(index: Int, items: ArrayList<*>, enabled: Boolean, itemState: MutableState<*>,
                               navController: NavController, viewModel: IptvViewModel, focusState: MutableState<*>,
                               overlayState: MutableState<*>, dialogState: MutableState<*>) =
    MediaRowItemContent(items as List<Any>, viewModel, enabled, navController, itemState as MutableState<Any?>,
        focusState as MutableState<Any?>, overlayState as MutableState<Boolean>, 0)(this, index)

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun LazyItemScope.MediaRowItem(index: Int, items: ArrayList<*>, enabled: Boolean, itemState: MutableState<*>,
                               viewModel: IptvViewModel, navController: NavController, focusState: MutableState<*>,
                               overlayState: MutableState<*>, dialogState: MutableState<*>) =
    MediaRowItemContent(items as List<Any>, viewModel, enabled, navController, itemState as MutableState<Any?>,
        focusState as MutableState<Any?>, overlayState as MutableState<Boolean>, 2)(this, index)

/** The label of a folder/channel sort mode (FolderChannelListContent): sortModeLabel. */
fun FolderChannelLabel(mode: String): String = sortModeLabel(mode)

/** Item keys of LazyListBuilder and ProgramListContent: the list's kind and the row's position. */
typealias ItemKeyLambda = app.screens.CategoryListKeys
typealias ListKeyFunction = app.screens.CategoryListKeys

/** One media item of LazyListBuilder: its title, highlighted when selected; click and long click hand it on. */
@Suppress("UNUSED_PARAMETER")
fun LazyItemContent(items: List<app.MediaItem>, selectedIndex: Int, isLoading: Boolean, focusRequester: FocusRequester,
                    onItemClick: kotlin.jvm.functions.Function1<app.MediaItem, Unit>,
                    onItemLongClick: kotlin.jvm.functions.Function1<app.MediaItem, Unit>):
        @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Text(
        item.mediaMetadata.title?.toString() ?: item.mediaId,
        color = if (index == selectedIndex) ColorTokens.Accent else ColorTokens.TextPrimary,
        fontSize = 14.sp,
        modifier = Modifier.clickable { onItemClick.invoke(item) }.padding(8.dp)
    )
}

/** The header item of ListSectionContent: the header state's text (variant 1 or 2). */
@Suppress("UNUSED_PARAMETER")
class ListHeader(private val viewModel: IptvViewModel, private val headerState: MutableState<Any?>,
                 private val selectionState: MutableState<Any?>, private val variant: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.callComposable {
        Text(headerState.value?.toString() ?: "", color = ColorTokens.TextPrimary, fontSize = 16.sp,
            modifier = Modifier.padding(8.dp))
    }
}

/** A channel row of ListSectionContent: the live-channel row of items[index]; a click selects it. */
@Suppress("UNUSED_PARAMETER")
class ChannelListItem(private val items: ArrayList<*>, private val showChannelNumbers: Boolean, private val compact: Boolean,
                      private val secondaryItems: ArrayList<*>, private val categoryCounts: Map<*, *>,
                      private val focusRequester: FocusRequester, private val viewModel: IptvViewModel,
                      private val focusedItemState: MutableState<Any?>, private val selectionState: MutableState<Any?>,
                      private val playingItemState: MutableState<Any?>, private val menuItemState: MutableState<Any?>,
                      private val dialogState: MutableState<Any?>, private val variant: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val channel = items[index] as Channel
        ChannelRow(channel, selectionState.value == channel, playingItemState.value == channel,
            viewModel.isFavorite(channel.id), { selectionState.value = channel }, {}, {}, {},
            if (index == 0) focusRequester else null, composer, 0)
    }
}

// The programme list of ProgramListContent (a channel / EPG list with a search): its rows are EPG programmes and channels
typealias IptvProgram = com.welnozo.player.data.models.EpgProgram
typealias IptvChannel = Channel

/** The first item of the repository list: the search text. */
@Suppress("UNUSED_PARAMETER")
fun ChannelModel(viewModel: IptvViewModel, queryState: MutableState<String>, selectedState: MutableState<IptvProgram?>,
                 kind: Int): @Composable LazyItemScope.() -> Unit = {
    Text(queryState.value, color = ColorTokens.TextSecondary, fontSize = 14.sp, modifier = Modifier.padding(8.dp))
}

/** Row keys of the repository list: the kind and the row's position. */
@Suppress("UNUSED_PARAMETER")
fun EmptyStateContent(kind: Int, repository: app.core.data.source.ProgramRepository): (Int) -> Any =
    app.screens.CategoryListKeys(kind, emptyList<Any>())

/** A row of the repository list: the channel at that position, by name. */
@Suppress("UNUSED_PARAMETER")
fun ProgramItemsContent(repository: app.core.data.source.ProgramRepository, hasQuery: Boolean, showHeader: Boolean,
                        channels: ArrayList<IptvChannel>, programs: List<IptvProgram>, extraState: Map<*, *>,
                        scrollState: MutableState<Int>, viewModel: IptvViewModel, dialogState: MutableState<IptvProgram?>,
                        errorState: MutableState<Int>, refreshState: MutableState<Boolean>, loadingState: MutableState<Boolean>,
                        emptyState: MutableState<Boolean>, pendingState: MutableState<Int>):
        @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(channels.getOrNull(index)?.name ?: "", color = ColorTokens.TextPrimary, fontSize = 14.sp,
        modifier = Modifier.padding(8.dp))
}

/** The header of the programme list while searching: the search text and how many programmes match. */
@Suppress("UNUSED_PARAMETER")
fun Prefs(repository: app.core.data.source.ProgramRepository, programs: List<IptvProgram>, showHeader: Boolean,
          queryState: MutableState<String>): @Composable LazyItemScope.() -> Unit = {
    Text("${queryState.value} (${programs.size})", color = ColorTokens.TextSecondary, fontSize = 14.sp,
        modifier = Modifier.padding(8.dp))
}

/** A programme row: its title; a click selects it. */
@Suppress("UNUSED_PARAMETER")
fun ProgramRowContent(programs: List<IptvProgram>, scrollState: MutableState<Int>, viewModel: IptvViewModel,
                      allPrograms: List<IptvProgram>, loadedPrograms: Any, selectedState: MutableState<IptvProgram?>,
                      dialogState: MutableState<IptvProgram?>, loadingState: MutableState<Boolean>,
                      refreshState: MutableState<Boolean>, emptyState: MutableState<Boolean>, pendingState: MutableState<Int>,
                      extraState: MutableState<*>, errorState: MutableState<*>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val program = programs[index]
    Text(program.title, color = if (selectedState.value == program) ColorTokens.Accent else ColorTokens.TextPrimary,
        fontSize = 14.sp, modifier = Modifier.clickable { selectedState.value = program }.padding(8.dp))
}
