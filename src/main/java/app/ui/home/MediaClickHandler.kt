/*
 * Handles a movie click. When not enabled, or while the view model is refreshing, it goes straight
 * to the detail route. Otherwise it stores an OpenMovieAction and sets visibleState to true.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Movie

internal class MediaClickHandler(
    private val enabled: Boolean,
    private val viewModel: IptvViewModel,
    private val navigator: NavController,
    private val movie: Movie,
    private val sheetState: MutableState<Any?>,
    private val visibleState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (!this.enabled || viewModel.isRefreshing) {
            navigator.navigate("movie_detail/" + movie.id)
        } else {
            // Kind 0 passes 1 and any other kind passes 2.
            val dt = if (this.kind == 0) 1 else 2
            sheetState.value = OpenMovieAction(navigator, this.movie, dt)
            visibleState.value = true
        }
    }
}
