package app.iptv2

import com.welnozo.player.data.models.Movie
import kotlinx.coroutines.CoroutineScope

/** The detail fetch MovieCacheLoader launches: the provider's details of movie `id` handed to `onLoaded`. */
@Suppress("UNUSED_PARAMETER")
fun MovieDetailsMerger(onLoaded: (Movie?) -> Unit, id: String, viewModel: IptvViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { onLoaded(viewModel.fetchMovieDetails(id)) }
