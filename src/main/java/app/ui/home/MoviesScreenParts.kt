package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.iptv2.IptvViewModel
import app.iptv2.SectionState
import app.iptv2.SectionStatus
import app.theme.ColorTokens
import app.ui.common.isTvDevice
import com.welnozo.player.data.models.ContentType
import com.welnozo.player.data.models.Movie
import java.net.URLEncoder

// The pieces the movies screen (MovieScreenComposables.kt) calls, written from its calls

/** The load states the movies screen compares with. */
typealias LoadState = SectionStatus

val SectionState.state: SectionStatus get() = status
val SectionState.errorMessage: String? get() = error

/** A recently watched movie (`rc.item`). */
data class RecentMovie(val item: Movie)

/** The movies the user watched, newest first: the watch history's movie entries (by stream URL) in the catalogue. */
@Composable
fun recentMovies(viewModel: IptvViewModel): List<RecentMovie> {
    val history by viewModel.watchHistory.collectAsState()
    val movies by viewModel.movies.collectAsState()
    return history.filter { it.contentType == ContentType.MOVIE }
        .mapNotNull { item -> movies.find { it.streamUrl == item.contentId } }.distinct().map { RecentMovie(it) }
}

/** A route segment: URL-encoded, so slashes in a URL or title do not split the route. */
fun String.encodeUrl(): String = URLEncoder.encode(this, "UTF-8")

/** Height of the floating bottom bar, for content padding (none unless provided). */
val LocalBottomBarHeight = compositionLocalOf { 0.dp }

object AppIcons {
    val Search = Icons.Filled.Search
    val Movie = Icons.Filled.Movie
}

/** The search field (when searching, always on TV and wide screens), the filter row or the result count, then the content. */
@Composable
fun ContentWithSearch(
    isSearchActive: Boolean,
    searchQuery: String,
    onQueryChange: (String) -> Unit,
    placeholderText: String,
    itemCount: Int,
    isSearchResult: Boolean,
    searchFocusRequester: FocusRequester,
    filterContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // The screen asks for focus on the field in the side-navigation layout, so it is always there
    val sideNavigation = isTvDevice() || LocalConfiguration.current.screenWidthDp > 960
    Column(Modifier.fillMaxSize()) {
        if (isSearchActive || sideNavigation) {
            OutlinedTextField(
                value = searchQuery,
                onValueChange = onQueryChange,
                placeholder = { Text(placeholderText) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp).focusRequester(searchFocusRequester)
            )
        }
        if (isSearchResult) {
            Text("$itemCount resultados", color = ColorTokens.TextSecondary, modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp))
        } else {
            filterContent()
        }
        content()
    }
}

@Composable
fun <T> CategoryChips(
    categories: List<T>,
    selectedCategory: String,
    onCategorySelected: (String) -> Unit,
    accentColor: Color,
    getCategoryId: (T) -> String,
    getCategoryName: (T) -> String
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(categories) { category ->
            val selected = getCategoryId(category) == selectedCategory
            Text(
                getCategoryName(category),
                color = if (selected) ColorTokens.TextPrimary else ColorTokens.TextSecondary,
                modifier = Modifier
                    .background(if (selected) accentColor else ColorTokens.Surface, RoundedCornerShape(16.dp))
                    .clickable { onCategorySelected(getCategoryId(category)) }
                    .padding(horizontal = 14.dp, vertical = 6.dp)
            )
        }
    }
}

/** The content centred in a scrollable box, above the bottom bar. */
@Composable
fun LazyCenteredBox(bottomPadding: Dp, content: @Composable () -> Unit) {
    LazyColumn(Modifier.fillMaxSize().padding(bottom = bottomPadding), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        item { content() }
    }
}

@Composable
fun ErrorBox(message: String, bottomPadding: Dp, onRetry: () -> Unit) {
    LazyCenteredBox(bottomPadding) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message, color = ColorTokens.Error)
            Button(onClick = onRetry) { Text("Tentar novamente") }
        }
    }
}

/** The TV layout's poster grid (sections and movies as cells). */
@Composable
fun TvRowContent(
    showContinueWatching: Boolean,
    showRecentlyWatched: Boolean,
    bottomBarHeight: Dp,
    modifier: Modifier,
    content: LazyGridScope.() -> Unit
) {
    LazyVerticalGrid(
        GridCells.Adaptive(150.dp),
        modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = bottomBarHeight),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content
    )
}

/** The phone layout: a two-column grid whose full-width rows hold the sections. */
@Composable
fun MobileGridContent(
    showContinueWatching: Boolean,
    showRecentlyWatched: Boolean,
    showRecommended: Boolean,
    isEmpty: Boolean,
    bottomBarHeight: Dp,
    gridState: LazyGridState,
    modifier: Modifier,
    content: LazyGridScope.() -> Unit
) {
    LazyVerticalGrid(
        GridCells.Fixed(2),
        modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(bottom = bottomBarHeight),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content
    )
}

/** A titled horizontal row of entries. */
@Composable
fun <T> HorizontalSection(entries: List<T>, key: (T) -> Any, title: String, accentColor: Color, content: @Composable (T) -> Unit) {
    Column {
        Text(title, color = accentColor, modifier = Modifier.padding(vertical = 8.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(entries, key = key) { content(it) }
        }
    }
}

/** The TV layout's side bar. */
@Composable
fun TvSideBar() {
    Box(Modifier.fillMaxHeight().width(72.dp).background(ColorTokens.Surface), contentAlignment = Alignment.TopCenter) {
        Icon(AppIcons.Movie, contentDescription = null, tint = ColorTokens.Accent, modifier = Modifier.padding(top = 24.dp))
    }
}

/** The phone layout's bottom bar: the app's sections (routes of the side menu). */
@Composable
fun FloatingBottomNav(navController: NavController, modifier: Modifier) {
    Row(modifier.fillMaxWidth().background(ColorTokens.Surface), horizontalArrangement = Arrangement.SpaceEvenly) {
        listOf("Início" to "home", "TV ao Vivo" to "live_tv", "Filmes" to "movies", "Séries" to "series").forEach { (label, route) ->
            TextButton(onClick = { navController.navigate(route) }) { Text(label, color = ColorTokens.TextSecondary) }
        }
    }
}

/** Stores a fetched movie in the detail cache under the movie's id; the listed movie when the fetch failed. */
@Suppress("UNUSED_PARAMETER")
fun CacheWriter(cache: SnapshotStateMap<String, Movie>, movie: Movie, kind: Int): (Movie?) -> Unit =
    { cache[movie.id] = it ?: movie }

/** The carousel page's movie details under the argument names MovieBackdropPage passes. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BoxScope.MovieDetails(movie: Movie, showTrailerBadge: Boolean, isLandscape: Boolean?, onPlayTrailer: (() -> Unit)?, onClick: (Movie) -> Unit) =
    MovieDetails(movie = movie, compact = showTrailerBadge, focusRequester = null, nextFocusRequester = null, onMovie = onClick)
