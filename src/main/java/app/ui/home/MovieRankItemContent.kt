/*
 * Renders one ranked movie row from a list position and opens that movie's detail screen on click.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welnozo.player.data.models.Movie

class MovieRankItemContent(
    private val movies: List<Movie>,
    private val showTitles: Boolean,
    private val navController: NavController
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must be a valid index into movies.
        val movie = movies[index]
        // The rank shown is 1-based, so index 0 shows as 1. The showTitles flag is passed as
        // isSelected.
        MovieRankItem(movie = movie, index = index + 1, isSelected = showTitles, onClick = { navController.navigate("movie_detail/${movie.id}") })
    }
}
