/*
 * A no-argument action whose mode picks one task and casts source, item and target to the types
 * that task needs. The tasks are: log in and go home, toggle a movie or series favorite, remove a
 * movie from watch history and open the player, toggle playback, or turn off parental control. A
 * wrong argument type throws ClassCastException when the action is invoked, not when it is built.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.iptv2.IptvViewModel
import app.stream.PlaybackController as PlayerController
import app.cache.ConfigStore as PreferencesStore
import com.welnozo.player.data.models.Account
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.Series
import java.net.URLEncoder

class MenuAction(
    val source: Any?,
    val item: Any?,
    val target: Any?,
    val mode: Int
) : Function0<Unit> {

    /**
     * Builds the parental-control action: preferences go into item, the view model into source,
     * and mode 5 falls to the else branch.
     */
    constructor(preferences: PreferencesStore, viewModel: IptvViewModel, parentalEnabled: MutableState<Boolean>) :
        this(viewModel, preferences, parentalEnabled, 5)

    override fun invoke() {
        when (mode) {
            0 -> {
                (source as IptvViewModel).loginAccount(item as Account)
                (target as NavController).navigate("home", navOptions(NavigationLambda(2)))
            }
            1 -> {
                val viewModel = source as IptvViewModel
                viewModel.toggleFavorite((item as Movie).id)
                val isFav = (target as MutableState<Boolean>)
                // The local flag is flipped after toggleFavorite and then chooses the status text.
                // For example, false becomes true and shows the added message. The flag is never
                // read back from the view model.
                isFav.value = !isFav.value
                viewModel.setStatusMessage(
                    if (isFav.value) "Adicionado aos Favoritos" else "Removido dos Favoritos"
                )
            }
            2 -> {
                // The stream URL and the name are URL-encoded as UTF-8 before they go into the
                // route, so a slash inside either one does not split the route segments.
                val movie = item as Movie
                (source as IptvViewModel).removeFromWatchHistory(movie.streamUrl)
                (target as NavController).navigate(
                    "player/${URLEncoder.encode(movie.streamUrl, "UTF-8")}/${URLEncoder.encode(movie.name, "UTF-8")}/movie"
                )
            }
            3 -> {
                val playerState = source as MutableState<*>
                (playerState.value as PlayerController).togglePlayPause()
                // isPlaying is read after togglePlayPause, so paused reflects the new state.
                // target is set to true on every call.
                val paused = !(playerState.value as PlayerController).isPlaying
                (item as MutableState<Boolean>).value = paused
                (target as MutableState<Boolean>).value = true
            }
            4 -> {
                val viewModel = source as IptvViewModel
                viewModel.toggleFavorite((item as Series).id)
                val isFav = (target as MutableState<Boolean>)
                isFav.value = !isFav.value
                viewModel.setStatusMessage(
                    if (isFav.value) "Adicionado aos Favoritos" else "Removido dos Favoritos"
                )
            }
            else -> {
                (target as MutableState<Boolean>).value = false
                (item as PreferencesStore).preferences.edit().putBoolean("iptv_parental_enabled", false).apply()
                val viewModel = source as IptvViewModel
                viewModel.refreshLists()
                viewModel.setStatusMessage("Controle parental desativado")
            }
        }
    }
}
