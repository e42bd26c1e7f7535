/*
 * Builds the movies tab. MoviesScreen reads the view model's movies, hidden categories, watch
 * history and load states, and derives from them the category chips, the displayed list and the
 * continue-watching, recent and recommended rows. It renders one shared content lambda in one of
 * two ways: next to a TV side bar, or inside a Scaffold with a floating bottom nav. Selection and
 * query live in remembered MutableStates that are handed to CategoryClickAction, and pinAction and
 * showPin control when ParentalPinDialog is shown. MovieCard and WatchHistoryCard are the tiles;
 * each tracks its own focus to draw a green border.
 */
@file:JvmName("MovieScreenComposables")

package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import app.ui.common.ScreenContainer
import app.ui.common.isTvDevice
import app.ui.theme.CardBg
import app.ui.theme.GreenAccent
import app.ui.theme.TextGray
import app.ui.theme.TextSecondary
import app.ui.theme.TextWhite
import app.viewmodel.ContentFilter
import app.iptv2.IptvViewModel

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.welnozo.player.data.models.Category
import com.welnozo.player.data.models.ContentType
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.WatchHistoryItem

/**
 * Everything except the remembered values is recomputed on each recomposition, including favorite
 * checks and filtering, so each new emission from the collected state rebuilds the chip list and
 * the displayed list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoviesScreen(navController: NavController, viewModel: IptvViewModel) {
    // collectAsState subscribes to the flow, so any new movie list recomposes the screen and
    // invalidates the remembered index and recommendations keyed on it.
    val movies by viewModel.movies.collectAsState()
    val hiddenCategories by viewModel.hiddenCategories.collectAsState()
    // Each entry exposes the watched Movie as item, which is how the recent rows and the isWatched
    // checks below read it.
    val recentIds = recentMovies(viewModel)
    // Only MOVIE entries with a position above 0 are used, through continueWatchingMovies.
    val watchHistory by viewModel.watchHistory.collectAsState()

    // Only the VOD entry of this map is read, to choose between the spinner, the error box and the
    // list.
    val movieStates by viewModel.categoryStates.collectAsState()

    val selectedCategoryState = remember { mutableStateOf("") }
    var selectedCategory by selectedCategoryState
    // Uses the same pattern as the selection. Queries shorter than 2 characters never filter the
    // list.
    val searchQueryState = remember { mutableStateOf("") }
    var searchQuery by searchQueryState
    // An adult category's selection waits here while the parental PIN is asked (CategoryClickAction)
    val pinAction = remember { mutableStateOf<Any?>(null) }
    // While true, ParentalPinDialog is composed at the end of this function.
    val showPin = remember { mutableStateOf(false) }
    // The phone top bar icon toggles this, and picking a chip sets it back to false.
    var isSearchActive by remember { mutableStateOf(false) }
    // Shared with ContentWithSearch; focus is requested only in the side-navigation layout.
    val searchFocusRequester = remember { FocusRequester() }

    // TV ou tela larga usa a navegação lateral
    val useSideNavigation = isTvDevice() || LocalConfiguration.current.screenWidthDp > 960

    // Foca o campo de busca quando a aba é aberta no TV/tablet
    LaunchedEffect(useSideNavigation) {
        // Runs on first composition and again whenever the layout mode flips. For example, at a
        // width of 961 dp the value is true and focus is requested; at 960 dp on a non-TV device
        // nothing happens.
        if (useSideNavigation) {
            searchFocusRequester.requestFocus()
        }
    }

    // Volta ao início da lista ao trocar de categoria
    val gridState = rememberLazyGridState()
    // Because the key is the selection, this also runs once on first composition. Only the mobile
    // grid is given gridState, so only it scrolls back to the top.
    LaunchedEffect(selectedCategory) {
        gridState.scrollToItem(0)
    }

    // Filmes ocultos pelo filtro de conteúdo
    fun isHidden(movie: Movie): Boolean =
        ContentFilter.isHidden(movie.groupTitle, movie.name, hiddenCategories, movie.genre)

    // Categorias visíveis: "Todos", "Favoritos" (se houver) + categorias que o usuário marcou
    val allMoviesCategory = Category(id = "", name = "Todos os Filmes")
    // A sentinel id that displayedMovies checks directly; it is not matched against real
    // categories.
    val favoritesCategory = Category(id = "__favorites__", name = "Favoritos")
    // isFavorite is queried for every loaded movie on each recomposition, because this list is not
    // remembered.
    val favoriteMovies = movies.filter { viewModel.isFavorite(it.id) }
    val fixedPart = if (favoriteMovies.isNotEmpty()) {
        listOf(allMoviesCategory, favoritesCategory)
    } else {
        listOf(allMoviesCategory)
    }
    // VOD categories whose id is in hiddenCategories are dropped here. A hidden category therefore
    // never shows as a chip, and it can never match in the category branch below.
    val visibleCategories = fixedPart + viewModel.catalog.vodCategories.filterNot { it.id in hiddenCategories }

    // Índice de filmes por categoria
    val itemsByCategory = remember(movies) {
        // A groupTitle-to-movies map, rebuilt only when the movies list changes.
        movies.groupBy { it.groupTitle }
    }

    // Search takes priority over favorites, and favorites over category. For example, the query
    // "ma" with Favoritos selected still shows search matches.
    val displayedMovies = when {
        // A case-insensitive substring match on the name over the loaded movies, skipping hidden
        // ones, so "Ma" matches both "Matrix" and "Cinema". Results keep the source order and are
        // not sorted.
        searchQuery.length >= 2 -> movies.filter { !isHidden(it) && it.name.lowercase().contains(searchQuery.lowercase()) }
        // Favorites are neither run through the content filter nor sorted.
        selectedCategory == "__favorites__" -> favoriteMovies
        else -> {
            val category = selectedCategory
            // This branch reads the repository's list directly, not the collected movies state.
            val allMovies = viewModel.repository.movies
            // An empty id or the literal "Todas" shows every movie that the content filter does
            // not hide.
            val moviesInCategory = if (category.isEmpty() || category == "Todas") {
                allMovies.filterNot { isHidden(it) }
            } else {
                // A movie qualifies when a visible category has the selected id and that
                // category's name equals the movie's groupTitle. For example, selected id "7"
                // named "Ação" keeps movies whose groupTitle is "Ação". A hidden or unknown id
                // produces an empty list.
                allMovies.filter { movie -> visibleCategories.any { it.id == category && it.name == movie.groupTitle } }
            }
            // Both category cases are sorted by name using plain String ordering, which is
            // case-sensitive.
            moviesInCategory.sortedBy { it.name }
        }
    }

    // Continue Watching (filmes com progresso salvo)
    val continueWatchingMovies = watchHistory.filter { it.contentType == ContentType.MOVIE && it.position > 0 }

    // Sugestões: até 20 filmes que não estão ocultos pelo filtro de conteúdo
    val recommendedMovies = remember(movies, hiddenCategories) {
        // Recomputed only when movies or hiddenCategories change: the first 20 non-hidden movies
        // by name. With 35 visible movies, 20 are shown; with 5, all 5 are shown.
        movies.filter { !isHidden(it) }.sortedBy { it.name }.take(20)
    }

    // Construção única do conteúdo - reutilizado pelas duas variantes de layout
    val movieContent: @Composable (Modifier) -> Unit = { modifier ->
        val bottomBarHeight = LocalBottomBarHeight.current
        Column(
            modifier = modifier
                .fillMaxSize()
                .then(if (useSideNavigation) Modifier.padding(start = 48.dp, bottom = 27.dp) else Modifier)
        ) {
            // Only the phone layout draws a top bar with a search toggle. The side layout instead
            // focuses the search field on entry.
            if (!useSideNavigation) {
                // Closing search clears the query, so displayedMovies falls back to the favorites
                // or category branch.
                TopAppBar(
                    title = { Text("Filmes", fontWeight = FontWeight.Bold) },
                    actions = {
                        IconButton(onClick = {
                            isSearchActive = !isSearchActive
                            if (!isSearchActive) searchQuery = ""
                        }) {
                            Icon(AppIcons.Search, contentDescription = "Buscar")
                        }
                    }
                )
            }

            // A chip click closes search first, then runs CategoryClickAction with the shared
            // MutableStates so it can update the selection and query or queue the PIN request. The
            // trailing 0 is passed through as is.
            ContentWithSearch(
                isSearchActive = isSearchActive,
                searchQuery = searchQuery,
                onQueryChange = { searchQuery = it },
                placeholderText = "Buscar filme...",
                itemCount = displayedMovies.size,
                isSearchResult = searchQuery.length >= 2,
                searchFocusRequester = searchFocusRequester,
                filterContent = {
                    CategoryChips(
                        categories = visibleCategories,
                        selectedCategory = selectedCategory,
                        onCategorySelected = { id ->
                            isSearchActive = false
                            CategoryClickAction(visibleCategories.first { it.id == id }, viewModel, searchQueryState,
                                selectedCategoryState, pinAction, showPin, 0).invoke()
                        },
                        accentColor = GreenAccent,
                        getCategoryId = { it.id },
                        getCategoryName = { it.name }
                    )
                }
            ) {
                // In favorites mode movieState stays null, so neither the spinner nor the error
                // box can appear.
                val isFavMode = selectedCategory == "__favorites__"

                // Loading inicial
                val movieState = if (!isFavMode) movieStates[app.iptv.LoadType.VOD] else null
                // The spinner shows only while loading with nothing loaded yet. A reload while
                // movies are present keeps showing the list.
                if (movieState?.state == LoadState.LOADING && movies.isEmpty()) {
                    LazyCenteredBox(bottomPadding = bottomBarHeight) {
                        CircularProgressIndicator(modifier = Modifier.size(48.dp), color = GreenAccent)
                    }
                }
                // Erro
                else if (movieState?.state == LoadState.ERROR) {
                    // The error box replaces the content even when movies are loaded or search is
                    // open. Retry delegates to retryMovies.
                    ErrorBox(
                        message = movieState.errorMessage ?: "Erro ao carregar filmes",
                        bottomPadding = bottomBarHeight,
                        onRetry = { viewModel.retryMovies() }
                    )
                }
                else if (isSearchActive && searchQuery.length < 2) {
                    // With search open and fewer than 2 characters, for example "a", a hint
                    // replaces the list.
                    LazyCenteredBox(bottomPadding = bottomBarHeight) {
                        Text("Digite pelo menos 2 caracteres para buscar", color = Color.Gray, fontSize = 16.sp, textAlign = TextAlign.Center)
                    }
                }
                else if (isSearchActive && displayedMovies.isEmpty()) {
                    // This applies only while search is open. An empty category with search closed
                    // falls through to the list branch, where the grid receives isEmpty.
                    LazyCenteredBox(bottomPadding = bottomBarHeight) {
                        Text("Nenhum filme encontrado para \"$searchQuery\"", color = Color.Gray, fontSize = 16.sp, textAlign = TextAlign.Center)
                    }
                }
                else {
                    // Remembered so the same key lambda instance survives recompositions. Keys
                    // must be unique within one lazy list, which is why the extra sections below
                    // use prefixes.
                    val key: (Movie) -> Any = remember { { it.id } }
                    // The same padding modifier is given to both layouts.
                    val basePadding = Modifier.padding(horizontal = 24.dp, vertical = 4.dp)

                    // The TV layout passes item blocks straight to TvRowContent. The phone layout
                    // wraps each section in one full-width grid item.
                    if (useSideNavigation) {
                        TvRowContent(
                            showContinueWatching = continueWatchingMovies.isNotEmpty(),
                            showRecentlyWatched = recentIds.isNotEmpty(),
                            bottomBarHeight = bottomBarHeight,
                            modifier = basePadding
                        ) {
                            if (continueWatchingMovies.isNotEmpty()) {
                                // Cards are keyed by url. The entry whose url equals
                                // lastWatchedUrl is marked selected, which draws its card smaller.
                                // Clicking starts playback, then navigates with the encoded url
                                // and name and a trailing "movie" segment.
                                items(continueWatchingMovies, key = { it.url }) { item ->
                                    WatchHistoryCard(item = item, isSelected = item.url == viewModel.lastWatchedUrl,
                                        onClick = {
                                            viewModel.playWatchHistoryItem(item)
                                            val encodedUrl = item.url.encodeUrl()
                                            navController.navigate("player/$encodedUrl/${item.name.encodeUrl()}/movie")
                                        },
                                        onRemove = { viewModel.removeFromWatchHistory(item.url) }
                                    )
                                }
                            }
                            if (recentIds.isNotEmpty()) {
                                // Only the first 3 recent movies are shown here. The "recent_"
                                // prefix lets the same movie also appear among the recommended and
                                // main items without a duplicate key.
                                items(recentIds.take(3), key = { "recent_" + it.item.id }) { rc ->
                                    MovieCard(movie = rc.item, isFavorite = viewModel.isFavorite(rc.item.id), isWatched = true,
                                        onClick = { viewModel.playVod(rc.item); navController.navigate("player/${rc.item.streamUrl.encodeUrl()}/${rc.item.name.encodeUrl()}/movie") }
                                    )
                                }
                            }
                            if (recommendedMovies.isNotEmpty()) {
                                // The "recommended_" prefix keeps these keys apart from the bare
                                // ids used by the main list.
                                items(recommendedMovies, key = { "recommended_" + it.id }) { movie ->
                                    MovieCard(movie = movie, isFavorite = viewModel.isFavorite(movie.id), isWatched = false,
                                        onClick = { viewModel.playVod(movie); navController.navigate("player/${movie.streamUrl.encodeUrl()}/${movie.name.encodeUrl()}/movie") }
                                    )
                                }
                            }
                            // The main list uses bare ids. isWatched scans recentIds for each card
                            // and enlarges the title when the movie matches.
                            items(displayedMovies, key = key) { movie ->
                                MovieCard(movie = movie, isFavorite = viewModel.isFavorite(movie.id), isWatched = recentIds.any { it.item.id == movie.id },
                                    onClick = { viewModel.playVod(movie); navController.navigate("player/${movie.streamUrl.encodeUrl()}/${movie.name.encodeUrl()}/movie") }
                                )
                            }
                        }
                    } else {
                        // The extra sections are placed before the movie cells in the scroll
                        // order, so resetting gridState to index 0 lands on the first section when
                        // one exists.
                        MobileGridContent(
                            showContinueWatching = continueWatchingMovies.isNotEmpty(),
                            showRecentlyWatched = recentIds.isNotEmpty(),
                            showRecommended = recommendedMovies.isNotEmpty(),
                            isEmpty = displayedMovies.isEmpty(),
                            bottomBarHeight = bottomBarHeight,
                            gridState = gridState,
                            modifier = basePadding
                        ) {
                            if (continueWatchingMovies.isNotEmpty()) {
                                // The section spans two grid columns and holds its own horizontal
                                // row.
                                item(span = { GridItemSpan(2) }) {
                                    // Here isSelected is always false, so phone cards use full
                                    // size regardless of lastWatchedUrl.
                                    HorizontalSection(entries = continueWatchingMovies, key = { it.url }, title = "Continuar Assistindo", accentColor = GreenAccent) { item ->
                                        WatchHistoryCard(item = item, isSelected = false,
                                            onClick = {
                                                viewModel.playWatchHistoryItem(item)
                                                val encodedUrl = item.url.encodeUrl()
                                                navController.navigate("player/$encodedUrl/${item.name.encodeUrl()}/movie")
                                            },
                                            onRemove = { viewModel.removeFromWatchHistory(item.url) }
                                        )
                                    }
                                }
                            }
                            if (recentIds.isNotEmpty()) {
                                item(span = { GridItemSpan(2) }) {
                                    // Shows up to 20 recent movies here, versus 3 on TV. Keys only
                                    // need to be unique within the section's own row.
                                    HorizontalSection(entries = recentIds.take(20), key = { it.item.id }, title = "Recentemente Assistidos", accentColor = GreenAccent) { rc ->
                                        MovieCard(movie = rc.item, isFavorite = viewModel.isFavorite(rc.item.id), isWatched = true,
                                            onClick = { viewModel.playVod(rc.item); navController.navigate("player/${rc.item.streamUrl.encodeUrl()}/${rc.item.name.encodeUrl()}/movie") }
                                        )
                                    }
                                }
                            }
                            if (recommendedMovies.isNotEmpty()) {
                                item(span = { GridItemSpan(2) }) {
                                    // Bare ids are enough here because the section is a separate
                                    // lazy row.
                                    HorizontalSection(entries = recommendedMovies, key = { it.id }, title = "Recomendados para Você", accentColor = GreenAccent) { movie ->
                                        MovieCard(movie = movie, isFavorite = viewModel.isFavorite(movie.id), isWatched = false,
                                            onClick = { viewModel.playVod(movie); navController.navigate("player/${movie.streamUrl.encodeUrl()}/${movie.name.encodeUrl()}/movie") }
                                        )
                                    }
                                }
                            }
                            // Movie cells follow the full-width sections in the same grid.
                            items(displayedMovies, key = key) { movie ->
                                MovieCard(movie = movie, isFavorite = viewModel.isFavorite(movie.id), isWatched = recentIds.any { it.item.id == movie.id },
                                    onClick = { viewModel.playVod(movie); navController.navigate("player/${movie.streamUrl.encodeUrl()}/${movie.name.encodeUrl()}/movie") }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Both layouts reuse movieContent; only the surrounding chrome differs.
    ScreenContainer(null) {
        if (useSideNavigation) {
            Row(modifier = Modifier.fillMaxSize()) {
                TvSideBar()
                // The weight takes all the width left over beside the side bar.
                Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                    movieContent(Modifier)
                }
            }
        } else {
            // topBar is empty because movieContent draws its own TopAppBar. paddingValues keeps
            // the content clear of the bottom nav.
            Scaffold(
                topBar = {},
                bottomBar = {
                    FloatingBottomNav(
                        navController = navController,
                        modifier = Modifier
                            .navigationBarsPadding()
                            .windowInsetsPadding(WindowInsets.ime)
                    )
                }
            ) { paddingValues ->
                movieContent(Modifier.padding(paddingValues))
            }
        }
    }
    if (showPin.value) {
        // The dialog is composed after ScreenContainer, so it draws above the screen. Its two
        // callbacks run DialogStateAction on the same showPin and pinAction with 2 and 3,
        // respectively.
        ParentalPinDialog(viewModel, { DialogStateAction(showPin, pinAction, 2).invoke() },
            { DialogStateAction(showPin, pinAction, 3).invoke() })
    }
}

/**
 * A 150 dp-wide poster tile with the title below. Focus is tracked locally and drives both the
 * border and the title color, and a click runs onClick.
 */
@Composable
fun MovieCard(
    movie: Movie,
    isFavorite: Boolean,
    isWatched: Boolean,
    onClick: () -> Unit
) {
    // This state is local and starts false whenever the card enters composition.
    var isFocused by remember { mutableStateOf(false) }

    // onFocusChanged sits before clickable so it observes the focus target that clickable adds.
    Column(
        modifier = Modifier
            .width(150.dp)
            .onFocusChanged { isFocused = it.isFocused }
            .clickable { onClick() }
    ) {
        // The border is drawn after the clip and uses the same 12 dp shape. When unfocused it is 0
        // dp and transparent.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(CardBg)
                .border(
                    if (isFocused) 2.dp else 0.dp,
                    if (isFocused) GreenAccent else Color.Transparent,
                    RoundedCornerShape(12.dp)
                )
        ) {
            // An empty logo skips the image request and shows a placeholder icon instead.
            if (movie.logo.isNotEmpty()) {
                val context = LocalContext.current
                // The image is decoded at 200x300 px with no crossfade. Crop fills the 220 dp-tall
                // box and cuts off any overflow.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(movie.logo)
                        .size(200, 300)
                        .crossfade(false)
                        .build(),
                    contentDescription = movie.name,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Icon(AppIcons.Movie, contentDescription = null, tint = TextGray, modifier = Modifier.size(48.dp))
                }
            }

            // A heart in the top-end corner marks favorites over the poster.
            if (isFavorite) {
                Icon(
                    Icons.Default.Favorite, contentDescription = "Favorito",
                    modifier = Modifier.align(Alignment.TopEnd).padding(6.dp).size(20.dp),
                    tint = GreenAccent
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // A watched movie gets 15 sp text on 18 sp lines instead of 13 on 16; titles are capped at
        // two lines.
        Text(
            text = movie.name,
            color = if (isFocused) GreenAccent else TextWhite,
            fontSize = if (isWatched) 15.sp else 13.sp,
            lineHeight = if (isWatched) 18.sp else 16.sp,
            maxLines = 2, overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * A history tile with a progress bar. D-pad center or Enter plays on a short press and calls
 * onRemove on a hold; touch maps a tap to play and a long press to remove.
 */
@Composable
fun WatchHistoryCard(
    item: WatchHistoryItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    onRemove: () -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    // Holds the event time of the first key-down, which the key-up compares against.
    var keyDownTime by remember { mutableStateOf(0L) }
    // For example, position 30000 and duration 120000 give 0.25. A position past the duration
    // clamps to 1, and a duration of 0 or less gives 0, avoiding a division by zero.
    val watchProgress = if (item.duration > 0) (item.position.toFloat() / item.duration).coerceIn(0f, 1f) else 0f

    // Selected cards are 120x180 dp instead of 150x220, with smaller corners, progress bar,
    // spacing and font.
    val cardWidth = if (isSelected) 120.dp else 150.dp
    val cardHeight = if (isSelected) 180.dp else 220.dp

    // focusable is placed last, so the onFocusChanged and onKeyEvent modifiers before it see its
    // focus.
    Column(
        modifier = Modifier
            .width(cardWidth)
            .onFocusChanged { isFocused = it.isFocused }
            .onKeyEvent {
                val nativeEvent = it.nativeKeyEvent
                when (nativeEvent.keyCode) {
                    android.view.KeyEvent.KEYCODE_DPAD_CENTER,
                    android.view.KeyEvent.KEYCODE_ENTER -> when (nativeEvent.action) {
                        android.view.KeyEvent.ACTION_DOWN -> {
                            // Only the first down event, with repeatCount 0, is recorded.
                            // Auto-repeats while the key is held keep the original start, so the
                            // whole hold is measured.
                            if (nativeEvent.repeatCount == 0) keyDownTime = nativeEvent.eventTime
                            // The down event is consumed as well, so both halves of the press stay
                            // with this card.
                            true
                        }
                        android.view.KeyEvent.ACTION_UP -> {
                            // Pressionar e segurar remove o item do histórico
                            if (nativeEvent.eventTime - keyDownTime >= android.view.ViewConfiguration.getLongPressTimeout()) onRemove() else onClick()
                            true
                        }
                        else -> false
                    }
                    else -> false
                }
            }
            .pointerInput(Unit) {
                // Touch has its own path: a long press calls onRemove and a tap calls onClick.
                detectTapGestures(
                    onLongPress = { onRemove() },
                    onTap = { onClick() }
                )
            }
            .focusable()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardHeight)
                .clip(RoundedCornerShape(if (isSelected) 6.dp else 8.dp))
                .background(CardBg)
                .border(
                    if (isFocused) 2.dp else 0.dp,
                    if (isFocused) GreenAccent else Color.Transparent,
                    RoundedCornerShape(if (isSelected) 6.dp else 8.dp)
                )
        ) {
            // An empty logo leaves just the CardBg background behind the progress bar; no
            // placeholder icon is drawn.
            if (item.logo.isNotEmpty()) {
                val context = LocalContext.current
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(item.logo)
                        .size(200, 300)
                        .crossfade(false)
                        .build(),
                    contentDescription = item.name, modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // The bar is drawn over the image at the bottom edge, 2 dp tall when selected and 3 dp
            // otherwise.
            androidx.compose.material3.LinearProgressIndicator(
                progress = { watchProgress },
                modifier = Modifier.align(androidx.compose.ui.Alignment.BottomCenter).fillMaxWidth().height(if (isSelected) 2.dp else 3.dp),
                color = GreenAccent,
                trackColor = Color.DarkGray.copy(alpha = 0.5f),
            )
        }
        Spacer(modifier = Modifier.height(if (isSelected) 2.dp else 4.dp))
        // The title is limited to one line and turns green only while the card has focus.
        Text(
            text = item.name,
            color = if (!isFocused) TextSecondary else GreenAccent,
            fontSize = if (isSelected) 10.sp else 12.sp, maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// The movie screen's name for writeFlag (CategoryClickAction, DialogDismissAction): state.value = flag
fun setFlag(state: androidx.compose.runtime.MutableState<*>, flag: Boolean) = setFlagState(state, flag)
