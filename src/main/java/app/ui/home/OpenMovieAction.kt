package app.ui.home

import com.welnozo.player.data.models.Movie

class OpenMovieAction(
    @JvmField val navigator: androidx.navigation.NavController,
    @JvmField val movie: Movie,
    // Every variant opens the same movie detail route.
    @JvmField val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val movieId = movie.id
        // For a movie id of 42 the route is "movie_detail/42".
        navigator.navigate("movie_detail/$movieId")
        return Unit
    }
}
