package app.ui.home

import com.welnozo.player.data.models.Episode
import com.welnozo.player.data.models.Season

/** The key of a lazy list item by its index: an episode's id, a season's number (kinds 11-14). */
class ListItemLambdas(private val kind: Int, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (val item = list[index]) {
        is Episode -> item.id
        is Season -> item.seasonNumber
        else -> index
    }
}
