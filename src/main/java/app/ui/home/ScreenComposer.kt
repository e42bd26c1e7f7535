/*
 * Builds the home screen in Jetpack Compose: HomeScreen collects the VOD list, favourites, loading
 * and per-section states from IptvViewModel and filters the list. From that list it derives a
 * six-title carousel and a twenty-title ranked row. The carousel (MovieList, MovieDetails,
 * ActionButton) reads detail records fetched for its titles from a shared snapshot map keyed by
 * id, while the ranked row is drawn with MovieRankItem. SideMenu, built from SidebarItem and
 * SidebarIcon, turns presses into NavController routes or view-model calls, and LoadingOverlay
 * with StatusMessage shows per-section load state. On wide layouts the carousel's play button and
 * the menu's first item are linked through FocusRequesters so D-pad focus can pass between them.
 */
@file:JvmName("ScreenComposer")

package app.ui.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welnozo.player.data.models.Movie
import app.iptv2.ContentFilter
import app.iptv2.IptvViewModel
import app.iptv2.SectionState
import app.iptv2.SectionStatus
import app.model.ContentType
import app.ui.common.ScreenBackground
import app.ui.common.rememberIsTablet
import app.ui.components.RetryButton
import app.ui.theme.ColorTokens
import java.io.BufferedInputStream
import kotlinx.coroutines.delay

/**
 * Draws a title block at the bottom left of the enclosing Box: name, an optional year/genre line,
 * an optional two-line plot and two buttons that both call onMovie with this movie. Being a
 * BoxScope extension lets it align itself inside the caller's Box. focusRequester goes only to the
 * play button, and nextFocusRequester becomes that button's left neighbour, so a D-pad left press
 * moves to whatever node that requester is bound to.
 */
@Composable
fun BoxScope.MovieDetails(
    movie: Movie,
    compact: Boolean,
    focusRequester: FocusRequester?,
    nextFocusRequester: FocusRequester?,
    onMovie: (Movie) -> Unit
) {
    // Limiting the block to 72% of the width keeps it clear of the right side, where MovieList
    // places its page dots.
    Column(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .fillMaxWidth(0.72f)
            .padding(start = 22.dp, end = 16.dp, bottom = 18.dp)
    ) {
        Text(
            movie.name,
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Blank year or genre become null and are dropped before joining, so the separator only
        // appears between two present values: year "2021" with a blank genre gives "2021", both
        // present give "2021  ·  Drama", and both blank give an empty string.
        val details = listOfNotNull(movie.year.ifBlank { null }, movie.genre.ifBlank { null })
            .joinToString("  ·  ")
        // An empty details string skips both the text and its spacer, so the plot moves up instead
        // of leaving a gap.
        if (details.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Text(
                details,
                color = ColorTokens.AccentBright,
                fontSize = if (compact) 14.sp else 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // With compact set, the plot uses the larger 14sp size and 19sp line height; maxLines 2
        // cuts longer plots off with an ellipsis.
        if (movie.plot.isNotBlank()) {
            Spacer(Modifier.height(6.dp))
            Text(
                movie.plot,
                color = ColorTokens.TextSecondary,
                fontSize = if (compact) 14.sp else 11.sp,
                lineHeight = if (compact) 19.sp else 15.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Only the play button gets focus requesters; isSelected follows compact and only
            // changes the label size, 15sp versus 13sp.
            ActionButton(
                text = "Assistir",
                icon = Icons.Filled.PlayArrow,
                isPrimary = true,
                isSelected = compact,
                focusRequester = focusRequester,
                nextFocusRequester = nextFocusRequester,
                onClick = { onMovie(movie) }
            )
            // This button calls the same onMovie callback as the play button, but has no requester
            // and no left override, so default focus search decides where the D-pad goes from it.
            ActionButton(
                text = "Detalhes",
                icon = Icons.Filled.Info,
                isPrimary = false,
                isSelected = compact,
                focusRequester = null,
                onClick = { onMovie(movie) }
            )
        }
    }
}

/**
 * A pill-shaped button whose look depends on isPrimary and on its own focus. Primary buttons are
 * filled with the accent colour, brighter when focused. Secondary buttons are translucent white
 * with a 1dp outline that turns accent on focus. The optional requesters let callers move focus
 * here or choose the button's left neighbour.
 */
@Composable
fun ActionButton(
    text: String,
    icon: ImageVector,
    isPrimary: Boolean,
    isSelected: Boolean,
    focusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
    onClick: () -> Unit
) {
    // Local focus flag, set by onFocusChanged below; it drives only the background, the border
    // colour and nothing in the layout.
    var focused by remember { mutableStateOf(false) }
    // The first matching branch wins: a focused primary button takes AccentBright and an unfocused
    // one Accent, while non-primary buttons take white at 22% alpha when focused and 12%
    // otherwise.
    val background = when {
        isPrimary && focused -> ColorTokens.AccentBright
        isPrimary -> ColorTokens.Accent
        focused -> Color.White.copy(alpha = 0.22f)
        else -> Color.White.copy(alpha = 0.12f)
    }
    // Clip comes before background so the fill gets the rounded 8dp corners, and the border uses
    // the same shape so it traces the fill's edge.
    val baseModifier = Modifier
        .clip(RoundedCornerShape(8.dp))
        .background(background)
        .let {
            if (!isPrimary) {
                it.border(
                    1.dp,
                    if (focused) ColorTokens.Accent else Color.White.copy(alpha = 0.25f),
                    RoundedCornerShape(8.dp)
                )
            } else {
                it
            }
        }
        .let { if (focusRequester != null) it.focusRequester(focusRequester) else it }
        .let { if (nextFocusRequester != null) it.focusProperties { left = nextFocusRequester } else it }
    // onFocusChanged and the requester modifiers sit before clickable, so they observe and address
    // the focus target that clickable creates; padding comes after it, so the whole padded pill is
    // the click area.
    Row(
        modifier = baseModifier
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon and label share one colour, the dark background token on primary buttons and white
        // on others; the icon has no content description, leaving the text as the label.
        Icon(
            icon,
            null,
            modifier = Modifier.size(16.dp),
            tint = if (isPrimary) ColorTokens.Background else Color.White
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text,
            color = if (isPrimary) ColorTokens.Background else Color.White,
            fontSize = if (isSelected) 15.sp else 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Shows the carousel: an auto-advancing pager of images over movies, page dots and a top gradient.
 * With hasSession true it adds the MovieDetails overlay; with it false, the image itself is
 * clickable and a bitmap or text wordmark appears at the top right. Each page prefers the detailed
 * record in movieCache over the list entry, so details fetched later replace what is shown without
 * changing movies. An empty list shows only a spinner or an empty message and returns early.
 */
@Composable
fun MovieList(
    movies: List<Movie>,
    movieCache: SnapshotStateMap<String, Movie>,
    isSelectable: Boolean,
    settings: ImageBitmap?,
    hasSession: Boolean,
    focusRequester: FocusRequester?,
    nextFocusRequester: FocusRequester?,
    onMovieClick: (Movie) -> Unit
) {
    val context = LocalContext.current
    // Keyed on movies, so focus is requested again each time a new list arrives. Both conditions
    // are checked because focusRequester is only attached to the play button inside MovieDetails,
    // which is composed only when hasSession is true and the list is non-empty.
    LaunchedEffect(movies) {
        if (hasSession && movies.isNotEmpty()) {
            focusRequester?.requestFocus()
        }
    }
    // isSelectable picks between a spinner and the fixed "Sem destaques" text; returning here also
    // means the pager state below is never created for an empty list.
    if (movies.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            if (isSelectable) {
                CircularProgressIndicator(color = ColorTokens.Accent, strokeWidth = 2.dp)
            } else {
                Text("Sem destaques", color = ColorTokens.TextMuted, fontSize = 13.sp)
            }
        }
        return
    }
    // pageCount is a lambda, so the pager reads movies.size on each use and follows a list whose
    // length changes.
    val pagerState = rememberPagerState(pageCount = { movies.size })
    // Advances the carousel automatically
    LaunchedEffect(movies.size) {
        // The loop runs only with two or more pages and restarts when movies.size, the effect key,
        // changes. The next page wraps by modulo: with 6 movies, page 5 moves to (5 + 1) % 6 = 0,
        // back to the first image.
        while (movies.size > 1) {
            delay(4000L)
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % movies.size)
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val movie = movieCache[movies[page].id] ?: movies[page]
            // When hasSession is false the whole image is the click target; when true the image is
            // not clickable and clicks go through the MovieDetails buttons instead.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(movie.logo)
                    .crossfade(true)
                    .build(),
                contentDescription = movie.name,
                modifier = Modifier
                    .fillMaxSize()
                    .then(if (!hasSession) Modifier.clickable { onMovieClick(movie) } else Modifier),
                contentScale = ContentScale.Crop
            )
        }
        if (hasSession) {
            // currentPage can still name a later page for one composition after the list shrinks,
            // until the pager's next layout: it is kept within the list.
            val current = movies[pagerState.currentPage.coerceAtMost(movies.lastIndex)]
            // The overlay also prefers the cached record, matching what the pager page shows.
            MovieDetails(
                movie = movieCache[current.id] ?: current,
                compact = true,
                focusRequester = focusRequester,
                nextFocusRequester = nextFocusRequester,
                onMovie = onMovieClick
            )
        }
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // One dot per movie: the dot at currentPage is drawn at 9dp in the accent colour, the
            // others at 7dp in 35% white.
            for (index in 0 until movies.size) {
                Box(
                    modifier = Modifier
                        .size(if (index == pagerState.currentPage) 9.dp else 7.dp)
                        .clip(CircleShape)
                        .background(
                            if (index == pagerState.currentPage) ColorTokens.Accent
                            else Color.White.copy(alpha = 0.35f)
                        )
                )
            }
        }
        // A 72dp gradient from half-transparent background colour to clear darkens the top edge of
        // the image behind the top-right logo.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .align(Alignment.TopCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(ColorTokens.Background.copy(alpha = 0.5f), Color.Transparent)
                    )
                )
        )
        // Without hasSession the top-right corner shows the settings bitmap at 69dp high, scaled
        // to fit, or a text wordmark when the bitmap is null.
        if (!hasSession) {
            if (settings != null) {
                Image(
                    bitmap = settings,
                    contentDescription = "Nimbus",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 10.dp, end = 6.dp)
                        .height(69.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                Text(
                    "NIMBUS",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 18.dp),
                    color = ColorTokens.Accent,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 3.sp
                )
            }
        }
    }
}

/**
 * Top-level home route. It collects the view model's VOD list, favourite ids, loading flag,
 * activation flag and per-section states, and sends the user to "login" when content is neither
 * activated nor loading. The layout puts the side menu beside a column holding the loading
 * overlay, the carousel and the ranked row. Menu and card clicks become NavController routes,
 * while DNS and refresh go to the view model.
 */
@Composable
fun HomeScreen(
    navController: NavController,
    viewModel: IptvViewModel
) {
    val groups by viewModel.vodCategories.collectAsState()
    val favorites by viewModel.favoriteIds.collectAsState()
    val isLoading by viewModel.loading.collectAsState()
    val contentReady by viewModel.activated.collectAsState()
    val sectionStates by viewModel.categoryStates.collectAsState()
    // vodState is null when the map has no VOD entry; isLocked is then false because both
    // null-safe comparisons fail.
    val vodState = sectionStates[ContentType.VOD]
    val isLocked = vodState?.status == SectionStatus.LOADING || vodState?.status == SectionStatus.QUEUED
    // Holds the current DNS mode, read once from preferences under "iptv_dns_mode" with "system"
    // as the fallback for both a missing key and a null result; afterwards only a selection in the
    // dialog below changes it.
    var focusedSettings by remember {
        mutableStateOf(viewModel.storage.preferences.getString("iptv_dns_mode", "system") ?: "system")
    }
    var showDnsDialog by remember { mutableStateOf(false) }
    // Runs again whenever either flag changes, so navigation happens once loading ends with
    // contentReady still false, and never while loading is true.
    LaunchedEffect(contentReady, isLoading) {
        if (!contentReady && !isLoading) {
            navController.navigate("login")
        }
    }
    val context = LocalContext.current
    val isWide = rememberIsTablet()
    // focusRequester targets the carousel's play button. sideMenuFocusRequester targets the first
    // item of the compact side menu and is handed to the carousel as that button's left neighbour.
    val focusRequester = remember { FocusRequester() }
    val sideMenuFocusRequester = remember { FocusRequester() }

    // Decodes the bundled logo.png once into an ARGB_8888 bitmap; an exception while opening or
    // decoding, or a null decode result, yields null, and every user of the logo then falls back
    // to a text wordmark.
    val placeholderLogo = remember {
        try {
            val stream = BufferedInputStream(context.assets.open("logo.png"))
            val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
            val bitmap = BitmapFactory.decodeStream(stream, null, options)
            stream.close()
            bitmap?.asImageBitmap()
        } catch (e: Exception) {
            null
        }
    }

    // Recomputed only when the list or the favourites change; each entry is checked with its group
    // title, name, genre and the favourite ids, and entries that ContentFilter flags as adult are
    // dropped.
    val legalMovies = remember(groups, favorites) {
        groups.filter { !ContentFilter.isAdultContent(it.groupTitle, it.name, favorites, it.genre) }
    }
    // Only titles with a non-empty logo qualify, since the pager draws logo as a full-size image.
    // year is compared as a string, so descending order puts "2023" before "2019"; the first six
    // are kept.
    val carouselMovies = remember(legalMovies) {
        legalMovies
            .filter { it.logo.isNotEmpty() }
            .sortedByDescending { it.year }
            .take(6)
    }
    // The ranked row holds the 20 highest ratings in descending order; a title's position in this
    // list becomes the rank badge on its card.
    val popularMovies = remember(legalMovies) { legalMovies.sortedByDescending { it.rating }.take(20) }
    // Detail records keyed by movie id, kept for the screen's lifetime and read by MovieList;
    // because this is a snapshot map, adding an entry recomposes the pages that read it.
    val movieCache = remember { mutableStateMapOf<String, Movie>() }
    // Fetches details one title at a time for carousel entries not yet cached. A null result
    // stores nothing, so that title is tried again the next time carouselMovies changes. Entries
    // for titles that leave the carousel stay in the map.
    LaunchedEffect(carouselMovies) {
        carouselMovies.forEach { movie ->
            if (!movieCache.containsKey(movie.id)) {
                viewModel.loadMovieDetails(movie)?.let { movieCache[movie.id] = it }
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        ScreenBackground()
        // On wide screens the row gets outer padding; the same isWide flag switches the side menu
        // to its compact list, the carousel to its details overlay, and the ranked row to larger
        // text.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .then(if (isWide) Modifier.padding(horizontal = 20.dp, vertical = 14.dp) else Modifier)
        ) {
            // compact receives isWide. Only the compact menu attaches sideMenuFocusRequester, and
            // the carousel uses that requester only when hasSession (also isWide) is true, so the
            // two stay in step.
            SideMenu(
                compact = isWide,
                logo = placeholderLogo,
                focusRequester = sideMenuFocusRequester,
                onChannels = { navController.navigate("live_tv") },
                onMovies = { navController.navigate("movies") },
                onSeries = { navController.navigate("series") },
                onSearch = { navController.navigate("search") },
                onAccounts = { navController.navigate("accounts") },
                onSettings = { navController.navigate("settings") },
                onDns = { showDnsDialog = true },
                onRefresh = { viewModel.refreshAll() }
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(top = 12.dp, end = 16.dp, bottom = 12.dp)
            ) {
                // Takes space only while any section is loading or queued, pushing the carousel
                // and the ranked row down during that time.
                LoadingOverlay(
                    sectionStates = sectionStates,
                    isWide = isWide
                )
                // The carousel and the ranked-row column split the remaining height by weight,
                // 1.45 to 1: with 490dp left after the overlay and spacer, the carousel gets about
                // 290dp and the row about 200dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.45f)
                        .clip(RoundedCornerShape(16.dp))
                        .background(ColorTokens.Surface)
                ) {
                    // isSelectable is true while loading or while the VOD section is locked, so an
                    // empty carousel shows a spinner then and the empty text otherwise.
                    MovieList(
                        movies = carouselMovies,
                        movieCache = movieCache,
                        isSelectable = isLoading || isLocked,
                        settings = placeholderLogo,
                        hasSession = isWide,
                        focusRequester = focusRequester,
                        nextFocusRequester = sideMenuFocusRequester,
                        onMovieClick = { movie -> navController.navigate("movie_detail/${movie.id}") }
                    )
                }

                Spacer(Modifier.height(12.dp))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    Row(
                        modifier = Modifier.padding(bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .width(3.dp)
                                .height(18.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(ColorTokens.Accent)
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = "Top Semanal",
                            color = ColorTokens.TextPrimary,
                            fontSize = if (isWide) 18.sp else 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // An empty ranked list shows a retry button when the VOD section reports
                    // ERROR. Otherwise it shows "Sem conteúdo" once nothing is loading or locked,
                    // or a wait message while something still is.
                    if (popularMovies.isEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            if (vodState != null && vodState.status == SectionStatus.ERROR) {
                                RetryButton(vodState, true, { viewModel.reloadCategory(ContentType.VOD) }, null)
                            } else {
                                Text(
                                    text = if (!isLoading && !isLocked) {
                                        "Sem conteúdo"
                                    } else {
                                        "Carregando, por favor aguarde..."
                                    },
                                    color = ColorTokens.TextMuted,
                                    fontSize = 13.sp
                                )
                            }
                        }
                    } else {
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // index is zero-based, so it is shifted by one to give ranks 1 to 20.
                            itemsIndexed(popularMovies) { index, movie ->
                                MovieRankItem(
                                    movie = movie,
                                    index = index + 1,
                                    isSelected = isWide,
                                    onClick = { navController.navigate("movie_detail/${movie.id}") }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // Choosing a mode saves it through the view model, updates the remembered mode so the dialog
    // opens with it next time, and closes the dialog; dismissing only closes it.
    if (showDnsDialog) {
        DnsModeDialog(
            focusedSettings,
            { showDnsDialog = false },
            { mode ->
                viewModel.setDnsMode(mode)
                focusedSettings = mode
                showDnsDialog = false
            }
        )
    }
}

/**
 * Shows one status row per section. It animates in while any section is LOADING or QUEUED and
 * animates out once none is. While visible it lists every section, including ones already loaded
 * or failed, each labelled with type.name.
 */
@Composable
fun LoadingOverlay(
    sectionStates: Map<ContentType, SectionState>,
    isWide: Boolean
) {
    val isLoading = sectionStates.values.any {
        it.status == SectionStatus.LOADING || it.status == SectionStatus.QUEUED
    }
    AnimatedVisibility(visible = isLoading) {
        Column {
            sectionStates.forEach { (type, state) ->
                StatusMessage(type.name, state.status, isWide)
            }
        }
    }
}

/**
 * A poster card for the ranked row, with a rank badge at the top left and the title over a dark
 * gradient at the bottom. Focus adds a 2dp accent border and colours the title. Without a logo it
 * shows a movie icon in place of the image.
 */
@Composable
fun MovieRankItem(
    movie: Movie,
    index: Int,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    var focused by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Height fills the row and width follows from the 0.68 aspect ratio: a 200dp tall row gives
    // cards 136dp wide.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(0.68f)
            .clip(RoundedCornerShape(10.dp))
            .background(ColorTokens.Surface)
            .border(
                width = if (focused) 2.dp else 0.dp,
                color = if (focused) ColorTokens.Accent else Color.Transparent,
                shape = RoundedCornerShape(10.dp)
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
    ) {
        if (movie.logo.isNotEmpty()) {
            // Crossfade is off here, unlike in the carousel, and the image is cropped to fill the
            // card.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(movie.logo)
                    .crossfade(false)
                    .build(),
                contentDescription = movie.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Filled.Movie,
                    null,
                    modifier = Modifier.size(32.dp),
                    tint = ColorTokens.TextMuted
                )
            }
        }
        // The badge is inset 5dp from the corner; clip and border follow 6dp corners, and the
        // inner padding sizes the pill around the number.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(5.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.Black.copy(alpha = 0.6f))
                .border(1.dp, ColorTokens.Accent.copy(alpha = 0.6f), RoundedCornerShape(6.dp))
                .padding(horizontal = 6.dp, vertical = 1.dp)
        ) {
            Text(
                text = index.toString(),
                color = ColorTokens.Accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.85f))))
                .padding(horizontal = 6.dp, vertical = 5.dp)
        ) {
            // isSelected only picks the title size, 13sp on wide layouts and 10sp otherwise.
            Text(
                text = movie.name,
                color = if (focused) ColorTokens.Accent else Color.White,
                fontSize = if (isSelected) 13.sp else 10.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Draws one status line: a check for LOADED, a small spinner for LOADING, an error icon for ERROR,
 * and a grey dot for anything else, including QUEUED and null. The message follows with a suffix
 * and colour chosen by the same status. highlighted only raises the font from 12sp to 13sp.
 */
@Composable
fun StatusMessage(
    message: String,
    status: SectionStatus?,
    highlighted: Boolean
) {
    val fontSize = if (highlighted) 13.sp else 12.sp
    Row(verticalAlignment = Alignment.CenterVertically) {
        when (status) {
            SectionStatus.LOADED -> {
                Icon(Icons.Filled.Check, null, modifier = Modifier.size(14.dp), tint = ColorTokens.Accent)
            }
            SectionStatus.LOADING -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(12.dp),
                    color = ColorTokens.AccentBright,
                    strokeWidth = 1.5.dp
                )
            }
            SectionStatus.ERROR -> {
                // The same red is used for the error text below, so icon and label match.
                Icon(Icons.Filled.Error, null, modifier = Modifier.size(14.dp), tint = Color(0xFFE57373))
            }
            else -> {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(ColorTokens.TextMuted)
                )
            }
        }
        Spacer(Modifier.width(6.dp))
        Text(
            text = when (status) {
                // For a message m this gives "m: carregando, por favor aguarde..." while loading
                // and "m (erro)" on error; every other status shows m alone.
                SectionStatus.LOADING -> "$message: carregando, por favor aguarde..."
                SectionStatus.ERROR -> "$message (erro)"
                else -> message
            },
            color = when (status) {
                SectionStatus.LOADED -> ColorTokens.TextPrimary
                SectionStatus.LOADING -> ColorTokens.AccentBright
                SectionStatus.ERROR -> Color(0xFFE57373)
                else -> ColorTokens.TextMuted
            },
            fontSize = fontSize
        )
    }
}

/**
 * The navigation column beside the content, in two layouts. With compact set it shows the logo or
 * a text wordmark and eight equal-height items, each bound to a FocusRequester and linked up and
 * down to its neighbours. focusRequester is bound to the first item, so other parts of the screen
 * can move focus there. Without compact it shows three labelled items at the bottom, a divider and
 * two rows of round icons, with no focus links and focusRequester unattached.
 */
@Composable
fun SideMenu(
    compact: Boolean,
    logo: ImageBitmap?,
    focusRequester: FocusRequester,
    onChannels: () -> Unit,
    onMovies: () -> Unit,
    onSeries: () -> Unit,
    onSearch: () -> Unit,
    onAccounts: () -> Unit,
    onSettings: () -> Unit,
    onDns: () -> Unit,
    onRefresh: () -> Unit
) {
    // One requester per item after the first, created once and reused across recompositions so the
    // up/down links keep pointing at the same nodes.
    val moviesFocus = remember { FocusRequester() }
    val seriesFocus = remember { FocusRequester() }
    val searchFocus = remember { FocusRequester() }
    val accountsFocus = remember { FocusRequester() }
    val settingsFocus = remember { FocusRequester() }
    val dnsFocus = remember { FocusRequester() }
    val refreshFocus = remember { FocusRequester() }
    if (compact) {
        Column(
            modifier = Modifier
                .width(186.dp)
                .fillMaxHeight()
                .background(Brush.horizontalGradient(listOf(Color(0xFF12121F), ColorTokens.Background)))
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo box is 56dp tall including its 6dp bottom padding, and the bitmap is scaled
            // to fit inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(bottom = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                if (logo != null) {
                    Image(
                        bitmap = logo,
                        contentDescription = "Nimbus",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    Text(
                        "NIMBUS",
                        color = ColorTokens.Accent,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 3.sp
                    )
                }
            }
            // Each item links up/down to its neighbours for D-pad navigation
            val itemModifier = Modifier
                .weight(1f)
                .padding(vertical = 3.dp)
            // itemModifier gives each item weight 1, so the eight items split the height left
            // under the logo box equally. The first item has no up link and the last has no down
            // link, so default focus search applies at either end.
            SidebarItem(
                label = "Canais",
                icon = Icons.Filled.LiveTv,
                onClick = onChannels,
                selected = true,
                modifier = itemModifier.then(
                    Modifier.focusRequester(focusRequester).focusProperties { down = moviesFocus }
                )
            )
            SidebarItem(
                label = "Filmes",
                icon = Icons.Filled.Movie,
                onClick = onMovies,
                selected = true,
                modifier = itemModifier.then(
                    Modifier.focusRequester(moviesFocus).focusProperties {
                        up = focusRequester
                        down = seriesFocus
                    }
                )
            )
            SidebarItem(
                label = "Séries",
                icon = Icons.Filled.Tv,
                onClick = onSeries,
                selected = true,
                modifier = itemModifier.then(
                    Modifier.focusRequester(seriesFocus).focusProperties {
                        up = moviesFocus
                        down = searchFocus
                    }
                )
            )
            SidebarItem(
                label = "Buscar",
                icon = Icons.Filled.Search,
                onClick = onSearch,
                selected = true,
                modifier = itemModifier.then(
                    Modifier.focusRequester(searchFocus).focusProperties {
                        up = seriesFocus
                        down = accountsFocus
                    }
                )
            )
            SidebarItem(
                label = "Contas",
                icon = Icons.Filled.Person,
                onClick = onAccounts,
                selected = true,
                modifier = itemModifier.then(
                    Modifier.focusRequester(accountsFocus).focusProperties {
                        up = searchFocus
                        down = settingsFocus
                    }
                )
            )
            SidebarItem(
                label = "Config",
                icon = Icons.Filled.Settings,
                onClick = onSettings,
                selected = true,
                modifier = itemModifier.then(
                    Modifier.focusRequester(settingsFocus).focusProperties {
                        up = accountsFocus
                        down = dnsFocus
                    }
                )
            )
            SidebarItem(
                label = "DNS",
                icon = Icons.Filled.Dns,
                onClick = onDns,
                selected = true,
                modifier = itemModifier.then(
                    Modifier.focusRequester(dnsFocus).focusProperties {
                        up = settingsFocus
                        down = refreshFocus
                    }
                )
            )
            SidebarItem(
                label = "Atualizar",
                icon = Icons.Filled.Refresh,
                onClick = onRefresh,
                selected = true,
                modifier = itemModifier.then(
                    Modifier.focusRequester(refreshFocus).focusProperties { up = dnsFocus }
                )
            )
        }
    } else {
        // Arrangement.Bottom pushes everything to the bottom of the column; fixed spacers separate
        // the labelled items, the divider and the icon rows.
        Column(
            modifier = Modifier
                .width(182.dp)
                .fillMaxHeight()
                .background(Brush.horizontalGradient(listOf(Color(0xFF12121F), ColorTokens.Background)))
                .padding(horizontal = 14.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SidebarItem(
                label = "Canais",
                icon = Icons.Filled.LiveTv,
                onClick = onChannels
            )
            Spacer(Modifier.height(14.dp))
            SidebarItem(
                label = "Filmes",
                icon = Icons.Filled.Movie,
                onClick = onMovies
            )
            Spacer(Modifier.height(14.dp))
            SidebarItem(
                label = "Séries",
                icon = Icons.Filled.Tv,
                onClick = onSeries
            )
            Spacer(Modifier.height(26.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(1.dp)
                    .background(ColorTokens.Outline)
            )
            Spacer(Modifier.height(26.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Secondary actions appear as icon-only buttons in two centred rows, three then
                // two, each using its label as the content description.
                SidebarIcon(icon = Icons.Filled.Search, label = "Buscar", onClick = onSearch)
                SidebarIcon(icon = Icons.Filled.Person, label = "Contas", onClick = onAccounts)
                SidebarIcon(icon = Icons.Filled.Settings, label = "Config", onClick = onSettings)
            }
            Spacer(Modifier.height(14.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                SidebarIcon(icon = Icons.Filled.Dns, label = "DNS", onClick = onDns)
                SidebarIcon(icon = Icons.Filled.Refresh, label = "Atualizar", onClick = onRefresh)
            }
        }
    }
}

/**
 * A 44dp round icon button whose fill and tint switch to accent shades while it holds focus. The
 * caller's modifier is applied after the fixed size and before the clip, background and focus
 * handling.
 */
@Composable
fun SidebarIcon(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .size(44.dp)
            .then(modifier)
            .clip(CircleShape)
            .background(if (focused) ColorTokens.Accent.copy(alpha = 0.18f) else Color(0x10FFFFFF))
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            icon,
            contentDescription = label,
            modifier = Modifier.size(20.dp),
            tint = if (focused) ColorTokens.AccentBright else ColorTokens.TextSecondary
        )
    }
}

/**
 * A full-width menu row with icon and label, in one of two styles. A selected row is transparent
 * with no border until focused, uses a 24dp icon, 16sp text and 8dp vertical padding, and grows to
 * 1.08 scale on focus. An unselected row keeps a faint fill and outline, uses a 20dp icon, 14sp
 * text and 12dp padding, and never scales.
 */
@Composable
fun SidebarItem(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    selected: Boolean = false,
    modifier: Modifier = Modifier
) {
    var focused by remember { mutableStateOf(false) }
    // The scale animates between 1 and 1.08 rather than jumping; it is read only in the modifier
    // below and only for selected rows, so unselected rows stay at 1.
    val scale = animateFloatAsState(
        targetValue = if (selected && focused) 1.08f else 1f,
        label = "sidebarItemScale"
    )
    val background = if (!selected) {
        if (focused) ColorTokens.Accent.copy(alpha = 0.16f) else Color(0x14FFFFFF)
    } else {
        if (focused) ColorTokens.Accent.copy(alpha = 0.18f) else Color.Transparent
    }
    val borderColor = if (!selected) {
        if (focused) ColorTokens.Accent else ColorTokens.Outline
    } else {
        if (focused) ColorTokens.Accent else Color.Transparent
    }
    val tint = if (focused) ColorTokens.AccentBright else ColorTokens.IconMuted
    val textColor = if (focused) Color.White else ColorTokens.TextPrimary
    val textSize = if (selected) 16.sp else 14.sp

    // The caller's modifier comes right after fillMaxWidth, so the weights and requesters SideMenu
    // passes apply to this row. Scaling comes before clip and background, so the fill and border
    // grow along with the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .then(if (selected) Modifier.scale(scale.value) else Modifier)
            .clip(RoundedCornerShape(12.dp))
            .background(background)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(12.dp)
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = if (selected) 8.dp else 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label also serves as the icon's content description.
        Icon(icon, label, modifier = Modifier.size(if (selected) 24.dp else 20.dp), tint = tint)
        Spacer(Modifier.width(10.dp))
        Text(
            label,
            color = textColor,
            fontSize = textSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}
