/*
 * Turns a movie into a player route of the form player/<url>/<title>/movie. The stream URL and
 * name are URL-encoded, so any slashes they contain cannot split path segments. Instances act as
 * no-argument click callbacks that forward their fields to the companion function.
 */
package app.ui.home

import androidx.navigation.NavController
import com.welnozo.player.data.models.Movie
import java.net.URLEncoder

internal class PlayMovieAction(private val navigator: NavController, private val movie: Movie, private val mode: Int) : () -> Unit {

    companion object {
        fun invoke(movie: Movie, navigator: NavController, mode: Int) {
            val encodedUrl = URLEncoder.encode(movie.streamUrl, "UTF-8")
            val encodedTitle = URLEncoder.encode(movie.name, "UTF-8")
            val route = "player/$encodedUrl/$encodedTitle/movie"
            navigator.navigate(route)
        }
    }

    override fun invoke() {
        invoke(movie, navigator, mode)
    }
}
