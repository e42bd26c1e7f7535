/*
 * Draws one pager page for a movie: a cropped backdrop image, two gradient overlays and, for
 * non-selectable pages, the movie's details and a click target. The movie is taken from movies by
 * page index but replaced by the movieCache entry with the same id once one exists, so a later
 * cache write redraws the page with that version.
 */
package app.ui.home

import android.content.Context
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welnozo.player.data.models.Movie
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.pager.PagerScope
import app.ui.theme.ColorTokens

class MovieBackdropPage(
    private val movieCache: SnapshotStateMap<String, Movie>,
    private val movies: List<Movie>,
    private val isSelectable: Boolean,
    private val onMovieClick: (Movie) -> Unit,
    private val context: Context,
) {
    @Composable
    fun renderPage(
        pager: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        // page must be a valid index into movies; reading the snapshot map here makes the page
        // recompose when the entry for that id is written.
        val movie =
            movieCache[movies[page].id] ?: movies[page]
        // A blank backdrop, including one of only spaces, falls back to the logo URL.
        val backdropUrl = movie.backdrop.ifBlank { movie.logo }
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .then(if (!isSelectable) Modifier.clickable { onMovieClick(movie) } else Modifier),
        ) {
            AsyncImage(
                model =
                    ImageRequest
                        .Builder(context)
                        .data(backdropUrl)
                        .crossfade(true)
                        .build(),
                contentDescription = movie.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // Fades from clear at the top through 50% to 95% background color at the bottom.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    ColorTokens.Background.copy(alpha = 0.5f),
                                    ColorTokens.Background.copy(alpha = 0.95f),
                                ),
                            ),
                        ),
            )
            // Darkens the left side at 80% background color, fading to clear at the right.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    ColorTokens.Background.copy(alpha = 0.8f),
                                    Color.Transparent,
                                ),
                            ),
                        ),
            )
            if (!isSelectable) {
                // Shown without the trailer badge and with no trailer action; clicks go to
                // onMovieClick.
                MovieDetails(
                    movie = movie,
                    showTrailerBadge = false,
                    isLandscape = null,
                    onPlayTrailer = null,
                    onClick = onMovieClick,
                )
            }
        }
    }
}
