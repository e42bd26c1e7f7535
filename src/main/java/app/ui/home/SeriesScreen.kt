/*
 * Renders a browsable series catalogue. SeriesBrowser collects series, categories, hidden groups,
 * watch history and loading state from the view model, then derives the category chips, the search
 * or category results, the in-progress series and an alphabetical trending row. It hands all of
 * these, with its own mutable UI states, to SeriesBrowserContent. SeriesItem draws one poster
 * card. Search overrides the selected category, including favourites. Continue-watching keeps only
 * series history entries whose position is above zero.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welnozo.player.data.models.Category
import com.welnozo.player.data.models.ContentType
import com.welnozo.player.data.models.Series
import theme.AccentColor
import theme.CardBackground
import theme.TextPrimary
import theme.TextSecondary
import util.ScreenContainer
import util.isTvDevice
import viewmodel.ContentFilter
import viewmodel.MainViewModel

/**
 * The card is a fixed 150dp wide with a 220dp poster. isLargeScreen only changes the title's font
 * size and line height.
 */
@Composable
fun SeriesItem(series: Series, isFavorite: Boolean, isLargeScreen: Boolean, onClick: () -> Unit) {
    // Focus is held per card. onFocusChanged sits before clickable, so it observes the focusable
    // node that clickable adds.
    var isFocused by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .width(150.dp)
            .onFocusChanged { isFocused = it.isFocused }
            .clickable { onClick() }
    ) {
        // The border is always present, but at 0dp and transparent when unfocused, so focus only
        // changes its values.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(CardBackground)
                .border(
                    width = if (isFocused) 2.dp else 0.dp,
                    color = if (isFocused) AccentColor else Color.Transparent,
                    shape = RoundedCornerShape(12.dp)
                )
        ) {
            if (series.cover.isNotEmpty()) {
                val context = LocalContext.current
                // Requests a 200 by 300 pixel decode rather than the source size, and turns
                // crossfade off so the image appears without a fade.
                val request = ImageRequest.Builder(context)
                    .data(series.cover)
                    .size(200, 300)
                    .crossfade(false)
                    .build()
                AsyncImage(
                    model = request,
                    contentDescription = series.name,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Placeholder when the series has no cover
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Filled.Tv,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = TextSecondary
                    )
                }
            }

            // The star sits top-left and the season badge top-right, so both can show at once.
            if (isFavorite) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = "Favorito",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(6.dp)
                        .size(20.dp),
                    tint = AccentColor
                )
            }

            // The badge shows the season count, for example "3" for three seasons. A series with
            // no seasons gets no badge rather than "0".
            if (series.seasons.isNotEmpty()) {
                Surface(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp),
                    shape = RoundedCornerShape(4.dp),
                    color = AccentColor.copy(alpha = 0.9f)
                ) {
                    Text(text = series.seasons.size.toString())
                }
            }
        }

        Spacer(Modifier.height(8.dp))

        // Titles longer than two lines end in an ellipsis, and the colour switches to the accent
        // while the card has focus.
        Text(
            text = series.name,
            color = if (isFocused) AccentColor else TextPrimary,
            fontSize = if (isLargeScreen) 15.sp else 13.sp,
            lineHeight = if (isLargeScreen) 18.sp else 16.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun SeriesBrowser(navController: NavHostController, viewModel: MainViewModel) {
    val seriesState = viewModel.series.collectAsState()
    val categoriesState = viewModel.seriesCategories.collectAsState()
    val hiddenGroupsState = viewModel.hiddenGroups.collectAsState()
    val watchHistoryState = viewModel.watchHistory.collectAsState()
    val isLoadingState = viewModel.isLoading.collectAsState()

    // These states are passed down as MutableState so the content can write them. A write to
    // currentCategory or searchQuery recomposes this function and refilters the list.
    val currentCategory = remember { mutableStateOf("") }
    val searchQuery = remember { mutableStateOf("") }
    val showSettings = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf<Series?>(null) }
    val informationItem = remember { mutableStateOf<Series?>(null) }

    // The empty id is the same key the category branch below treats as "no filter", alongside
    // "Todas".
    val allItem = Category("", "Todas as Séries")
    // This id is the sentinel compared against currentCategory to switch to the favourites list.
    val favoritesItem = Category("__favorites__", "Favoritos")

    // Filtra favoritos para ver se existem
    val personalFavorites = seriesState.value.filter { item -> viewModel.isFavorite(item.id) }
    // For example, two favourites and five categories give the chips all, favourites, then the
    // five. With no favourites, the chips are all, then the five.
    val categories = if (personalFavorites.isNotEmpty()) {
        listOf(allItem, favoritesItem) + categoriesState.value
    } else {
        listOf(allItem) + categoriesState.value
    }

    // Grouping reruns only when a new list arrives. buildMap keeps groupBy's order, so groups
    // appear in the order their first series appears.
    val groupedSeries = remember(seriesState.value) {
        val seriesList = seriesState.value
        buildMap {
            putAll(seriesList.groupBy { it.groupTitle })
        }
    }

    // A single character does not search: "a" keeps the category view, while "ab" switches to
    // searching.
    val isSearching = searchQuery.value.length >= 2

    val filteredSeries = if (isSearching) {
        // Matching is a case-insensitive substring test over the whole series list, so it ignores
        // the selected category and hidden groups.
        val query = searchQuery.value.lowercase()
        seriesState.value.filter { item ->
            item.name.lowercase().contains(query)
        }
    } else if (currentCategory.value == "__favorites__") {
        personalFavorites
    } else {
        val groupKey = currentCategory.value
        // This branch reads repository.allSeries directly instead of the collected seriesState.
        val repository = viewModel.repository
        val candidates = if (groupKey.isEmpty() || groupKey == "Todas") {
            repository.allSeries
        } else {
            repository.allSeries.filter { item -> item.groupTitle == groupKey }
        }
        // The default String order is case-sensitive, so "Zorro" sorts before "avenida".
        candidates.sortedBy { item -> item.name } // Ordenação apenas do grupo atual
    }

    // Continue Watching Logic
    val continueWatching = watchHistoryState.value.filter { item ->
        item.contentType == ContentType.SERIES && item.position > 0L
    }

    // The block is keyed on both the list and the hidden set, so hiding a group refreshes the row.
    // For example, 50 visible series yield the first 20 by name, and 12 yield all 12.
    val trendingSeries = remember(seriesState.value, hiddenGroupsState.value) {
        seriesState.value.filterNot { matchesFilter(hiddenGroupsState, it) }
            .sortedBy { item -> item.name }
            .take(20)
    }

    // A width above 960dp counts as TV layout on any device, while exactly 960dp does not.
    val useTvLayout = isTvDevice() || LocalConfiguration.current.screenWidthDp > 960

    val contentFocusRequester = remember { FocusRequester() }

    // Keyed on Unit, this requests focus once, on first composition, and only in TV layout.
    LaunchedEffect(Unit) {
        if (useTvLayout) {
            contentFocusRequester.requestFocus()
        }
    }

    val gridState = rememberLazyGridState()

    // Volta ao topo sempre que a categoria muda
    LaunchedEffect(currentCategory.value) {
        // This also runs on first composition, so the grid opens at the top.
        gridState.scrollToItem(0)
    }

    ScreenContainer(null) {
        // The arguments are positional and must match SeriesBrowserContent's parameter order.
        // selectedItem and informationItem share a type, as do searchQuery and currentCategory, so
        // swapping either pair would still compile.
        SeriesBrowserContent(
            viewModel,
            useTvLayout,
            gridState,
            isSearching,
            continueWatching,
            seriesState,
            navController,
            trendingSeries,
            hiddenGroupsState,
            categories,
            filteredSeries,
            isLoadingState,
            personalFavorites,
            groupedSeries,
            searchQuery,
            contentFocusRequester,
            currentCategory,
            selectedItem,
            showSettings,
            informationItem
        )
    }
}

/**
 * Passes the group title, name, hidden-group set and genre to ContentFilter.isHidden. A true
 * result makes trendingSeries drop the series.
 */
fun matchesFilter(hiddenGroups: State<Set<String>>, series: Series): Boolean {
    return ContentFilter.isHidden(series.groupTitle, series.name, hiddenGroups.value, series.genre)
}

/**
 * Writing the state recomposes every composable that reads it.
 */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
