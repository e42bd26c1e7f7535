package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.WatchHistoryItem

// A watch-history click (CategoryClickAction mode 2): the movie of that stream URL in moviesState
// (the series browser hands its series list) opens its details, else the entry plays (ItemClickLambda case 2, as PlayItemAction does)
class WatchHistoryNavigation(
    private val item: WatchHistoryItem,
    @Suppress("unused") private val viewModel: IptvViewModel,
    private val navController: NavController,
    private val moviesState: MutableState<*>
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val movie = (moviesState.value as List<*>).filterIsInstance<Movie>().firstOrNull { it.streamUrl == item.url }
        ItemClickLambda(movie, navController, item, 2).invoke()
    }
}
