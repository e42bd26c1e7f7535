package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welnozo.player.data.models.Movie

class MovieItemContent2(
    private val movies: List<Movie>,
    private val showTitles: Boolean,
    private val navController: NavController
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        // p2 must be a valid index into movies.
        val movie = movies[p2]
        // Rank is one-based, so index 0 shows rank 1; a tap opens the movie's detail route by id.
        MovieRankItem(movie = movie, index = p2 + 1, isSelected = showTitles, onClick = { navController.navigate("movie_detail/${movie.id}") })
    }
}
