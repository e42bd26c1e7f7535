/*
 * For each movie with no entry for its id in movieCache, launches a MovieDetailsMerger in the view
 * model's scope with a CacheWriter for that movie; load returns without waiting for these jobs.
 */
package app.ui.home

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import app.iptv2.IptvViewModel
import app.iptv2.MovieDetailsMerger
import com.welnozo.player.data.models.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MovieCacheLoader(
    private val movies: List<Movie>,
    private val movieCache: SnapshotStateMap<String, Movie>,
    private val viewModel: IptvViewModel,
) {
    suspend fun load(scope: CoroutineScope) {
        movies.forEach { movie ->
            if (movieCache.get(movie.id) == null) {
                val id = movie.id
                // viewModelScope keeps each fetch running even when the caller's scope ends.
                viewModel.viewModelScope.launch(
                    block = MovieDetailsMerger(CacheWriter(movieCache, movie, 3), id, viewModel, null),
                )
            }
        }
    }
}
