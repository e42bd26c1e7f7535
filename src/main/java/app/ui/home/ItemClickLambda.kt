/*
 * Handles a click on either a category or a watch-history entry, chosen by caseIndex. The untyped
 * constructor parameters are cast to the types each case needs, so a mismatched argument only
 * fails, with a ClassCastException, when the click happens.
 */
package app.ui.home

import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.WatchHistoryItem
import com.welnozo.player.data.models.Category
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import java.net.URLEncoder

class ItemClickLambda(private val item: Any?, private val navigatorOrState: Any?, private val secondaryState: Any?, private val caseIndex: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            // Cases 0 and 1 behave the same. They need navigatorOrState to be a
            // MutableState<String>, item a Category and secondaryState a MutableState<String?>.
            0, 1 -> {
                (navigatorOrState as MutableState<String>).value = ""
                val id = (item as Category).id
                (secondaryState as MutableState<String?>).value = id
            }
            // Opens the movie details when a movie is known, otherwise plays the history entry directly
            else -> {
                val navigator = navigatorOrState as NavController
                val movie = item as Movie?
                if (movie != null) {
                    navigator.navigate("movie_detail/" + movie.id)
                } else {
                    // A null movie requires secondaryState to be a WatchHistoryItem. It is encoded
                    // like the channel route but ends in the movie segment.
                    val historyItem = secondaryState as WatchHistoryItem
                    val url = historyItem.url
                    val name = historyItem.name
                    navigator.navigate("player/" + URLEncoder.encode(url, "UTF-8") + "/" + URLEncoder.encode(name, "UTF-8") + "/movie")
                }
            }
        }
    }
}
