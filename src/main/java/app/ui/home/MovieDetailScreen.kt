/*
 * Shows the detail page for one movie: MovieDetailRoute first takes the cached movie from the view
 * model, then swaps in the result of an async details fetch when one arrives. It matches the movie
 * to a watch history entry by stream URL. That entry flows down through MovieDetailPage into both
 * MoviePoster, for the progress bar, and MovieInfoSection, for the resume label and button choice.
 * Every play action navigates to the same "player/…/movie" route, built from the encodeUrl forms
 * of the stream URL and the name.
 */
@file:JvmName("MovieDetailScreen")

package app.ui.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.WatchHistoryItem
import app.iptv2.IptvViewModel
import app.ui.common.DetailBackdrop
import app.ui.compose.ColorTokens

@Composable
fun MovieDetailRoute(
    navController: NavController,
    viewModel: IptvViewModel,
    movieId: String
) {
    // Immediate lookup, possibly null; it is re-run on every recomposition but is only used as the
    // initial value below.
    val movie = viewModel.findMovie(movieId)
    // Keyed on movieId, so a new id resets the state to that id's cached movie, while
    // recompositions for the same id keep any fetched replacement.
    var movieState by remember(movieId) { mutableStateOf(movie) }
    // Runs once per movieId and is cancelled if the id changes; a null fetch result leaves the
    // cached movie in place.
    LaunchedEffect(movieId) {
        viewModel.fetchMovieDetails(movieId)?.let { movieState = it }
    }
    // Collected as state so a change in watch history recomposes the screen and refreshes progress
    // and buttons.
    val watchHistory by viewModel.watchHistory.collectAsState()
    // History entries are matched by stream URL, not by movie id. A missing or empty URL means no
    // entry and no progress. This uses movieState, the cached lookup or the fetched movie.
    val item = movieState?.streamUrl?.takeIf { it.isNotEmpty() }?.let { url ->
        watchHistory.find { it.contentId == url }
    }

    // Copied into a local val so the null check can smart-cast; a delegated var cannot be
    // smart-cast.
    val current = movieState
    // If the cache had no movie, this message shows while the fetch is still running and is
    // replaced only if the fetch returns a movie.
    if (current == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Filme não encontrado", color = ColorTokens.onSurface)
        }
        return
    }
    // A blank backdrop, meaning empty or whitespace-only, falls back to the poster logo.
    DetailBackdrop(current.backdrop.ifBlank { current.logo }, null) {
        MovieDetailPage(current, item, navController, viewModel)
    }
}

@Composable
fun MoviePoster(movie: Movie, item: WatchHistoryItem?) {
    Box(Modifier.fillMaxSize()) {
        // Only an empty logo shows the placeholder icon; a whitespace-only logo is still handed to
        // AsyncImage.
        if (movie.logo.isNotEmpty()) {
            AsyncImage(
                model = movie.logo,
                contentDescription = movie.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = ColorTokens.onSurface
                )
            }
        }

        // Progress bar overlay if watched
        if (item != null && item.duration > 0) {
            // The duration check above guards this division. For example, position 1800 and
            // duration 7200 give 0.25. coerceIn keeps a position past the end at 1 and a negative
            // one at 0.
            val progress = (item.position.toFloat() / item.duration).coerceIn(0f, 1f)
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .align(Alignment.BottomCenter),
                color = ColorTokens.primary,
                trackColor = ColorTokens.progressTrack
            )
        }
    }
}

@Composable
fun MovieDetailPage(
    movie: Movie,
    item: WatchHistoryItem?,
    navController: NavController,
    viewModel: IptvViewModel
) {
    // The poster is 220dp wide, and the 2:3 aspect ratio makes it 330dp tall; clip rounds the
    // image corners as well as the background.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Poster
        Box(
            Modifier
                .width(220.dp)
                .aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(16.dp))
                .background(ColorTokens.surface)
        ) {
            MoviePoster(movie, item)
        }

        Spacer(Modifier.width(28.dp))

        // Info
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // The Column takes all the width left after the poster and spacer, and scrolls
            // vertically so a long plot or cast stays reachable.
            MovieInfoSection(
                movie = movie,
                item = item,
                navController = navController,
                viewModel = viewModel,
                titleSize = 26.sp,
                textSize = 14.sp,
                buttonHeight = 52.dp,
            )
        }
    }
}

/**
 * Emits its children with no container of its own, so the caller's Column stacks them. titleSize,
 * textSize and buttonHeight let the caller scale the section.
 */
@Composable
@JvmName("MovieInfoSection")
fun MovieInfoSection(
    movie: Movie,
    item: WatchHistoryItem?,
    navController: NavController,
    viewModel: IptvViewModel,
    titleSize: TextUnit,
    textSize: TextUnit,
    buttonHeight: Dp
) {
    Text(
        text = movie.name,
        color = ColorTokens.textPrimary,
        fontSize = titleSize,
        fontWeight = FontWeight.Bold,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
    Spacer(Modifier.height(6.dp))
    // Empty fields are skipped, and spacedBy adds gaps only between the items actually shown.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (movie.year.isNotEmpty()) {
            Text(movie.year, color = ColorTokens.textSecondary, fontSize = textSize)
        }
        if (movie.genre.isNotEmpty()) {
            Text(
                movie.genre,
                color = ColorTokens.textSecondary,
                fontSize = textSize,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        if (movie.rating.isNotEmpty()) {
            Text("★ ${movie.rating}", color = ColorTokens.primary, fontSize = textSize)
        }
    }
    Spacer(Modifier.height(16.dp))

    // Each flag is set by its button's onFocusChanged and only swaps colors.
    var playFocused by remember { mutableStateOf(false) }
    var restartFocused by remember { mutableStateOf(false) }
    var favoriteFocused by remember { mutableStateOf(false) }
    // Read from the view model once when this composable enters composition. After that, the
    // favorite click keeps it in step locally instead of querying again.
    var isFavorite by remember { mutableStateOf(viewModel.isFavorite(movie.id)) }

    // Truncated to a whole percent: position 1800 of duration 7200 gives 25, and 7199 of 7200
    // gives 99.
    val progressPercent = if (item != null && item.duration > 0L) {
        (item.position.toFloat() / item.duration * 100f).coerceIn(0f, 100f).toInt()
    } else {
        0
    }
    // Checks position only, so an entry with position 500 and duration 0 still shows the resume
    // pair, labelled "Continuar (0%)".
    val hasProgress = item != null && item.position > 0L

    val focusRequester = remember { FocusRequester() }
    // Put focus on the resume button when there is saved progress
    LaunchedEffect(hasProgress) {
        if (hasProgress) focusRequester.requestFocus()
    }

    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        if (hasProgress) {
            // Navigates to the same route as the plain "Assistir" button; only the label and the
            // initial focus differ.
            Button(
                onClick = { navController.navigate("player/${movie.streamUrl.encodeUrl()}/${movie.name.encodeUrl()}/movie") },
                modifier = Modifier
                    .height(buttonHeight)
                    .focusRequester(focusRequester)
                    .onFocusChanged { playFocused = it.isFocused },
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (playFocused) ColorTokens.primaryFocused else ColorTokens.primary
                )
            ) {
                Text("Continuar ($progressPercent%)", fontSize = textSize)
            }
            // Progress is cleared before navigating, so the player is opened after the history
            // entry for this movie has been reset.
            OutlinedButton(
                onClick = {
                    viewModel.clearWatchProgress(movie)
                    navController.navigate("player/${movie.streamUrl.encodeUrl()}/${movie.name.encodeUrl()}/movie")
                },
                modifier = Modifier
                    .height(buttonHeight)
                    .onFocusChanged { restartFocused = it.isFocused },
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = if (restartFocused) ColorTokens.primary.copy(alpha = 0.15f) else Color.Transparent
                ),
                border = BorderStroke(
                    1.dp,
                    if (restartFocused) ColorTokens.primaryFocused else ColorTokens.onSurface
                )
            ) {
                Text(
                    "Do início",
                    fontSize = textSize,
                    color = if (restartFocused) ColorTokens.textPrimary else ColorTokens.onSurface
                )
            }
        } else {
            // With no saved progress, a single play button replaces the resume and restart pair,
            // and nothing requests focus for it.
            Button(
                onClick = { navController.navigate("player/${movie.streamUrl.encodeUrl()}/${movie.name.encodeUrl()}/movie") },
                modifier = Modifier
                    .height(buttonHeight)
                    .onFocusChanged { playFocused = it.isFocused },
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (playFocused) ColorTokens.primaryFocused else ColorTokens.primary
                )
            ) {
                Text("Assistir", fontSize = textSize)
            }
        }

        // Calls toggleFavorite and flips the local flag in the same click, so the label and colors
        // update without waiting on the view model.
        OutlinedButton(
            onClick = {
                viewModel.toggleFavorite(movie)
                isFavorite = !isFavorite
            },
            modifier = Modifier
                .height(buttonHeight)
                .onFocusChanged { favoriteFocused = it.isFocused },
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = if (favoriteFocused) ColorTokens.primary.copy(alpha = 0.15f) else Color.Transparent
            ),
            border = BorderStroke(
                1.dp,
                if (isFavorite) ColorTokens.primary
                else if (favoriteFocused) ColorTokens.primaryFocused
                else ColorTokens.onSurface
            )
        ) {
            // Being a favorite takes precedence over focus here and in the border, so a focused
            // favorite stays in the primary color.
            Text(
                if (isFavorite) "Favorito" else "Favoritar",
                fontSize = textSize,
                color = if (isFavorite) ColorTokens.primary
                else if (favoriteFocused) ColorTokens.textPrimary
                else ColorTokens.onSurface
            )
        }
    }

    Spacer(Modifier.height(18.dp))

    // Each text block below appears only when its field is non-empty, so a movie with no details
    // ends at the buttons.
    if (movie.plot.isNotEmpty()) {
        Text("Sinopse", color = ColorTokens.primary, fontSize = textSize, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text(movie.plot, color = ColorTokens.textSecondary, fontSize = textSize, lineHeight = 20.sp)
        Spacer(Modifier.height(12.dp))
    }
    if (movie.director.isNotEmpty()) {
        // Labels use a fixed 11sp, while the values follow textSize.
        Text("Diretor", color = ColorTokens.onSurface, fontSize = 11.sp)
        Text(movie.director, color = ColorTokens.textSecondary, fontSize = textSize)
        Spacer(Modifier.height(6.dp))
    }
    // Cast is the last block, so it has no spacer after it.
    if (movie.cast.isNotEmpty()) {
        Text("Elenco", color = ColorTokens.onSurface, fontSize = 11.sp)
        Text(movie.cast, color = ColorTokens.textSecondary, fontSize = textSize)
    }
}
