/*
 * Called with a LazyListScope, it emits one item per episode of the selected season, pairing each
 * with a ListItemLambdas and an EpisodeItemContent. The two branches differ only in the variant
 * numbers passed to those helpers: kind 0 uses 14 and 1, any other kind uses 12 and 0.
 */
package app.ui.home

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController

import x.c

import com.welnozo.player.data.models.Episode
import com.welnozo.player.data.models.Season
import com.welnozo.player.data.models.Series
import viewmodel.MainViewModel

/**
 * Adds the episodes of [season] to a lazy column, if a season is selected.
 */
class EpisodeListContent(
    val season: Season?,
    val viewModel: MainViewModel,
    val series: Series,
    val navigator: NavHostController,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(itemsIndexedSource: Any?): Any? {
        val items = itemsIndexedSource as LazyListScope
        val seasonVal = season
        // A null season adds no items, but the call still returns Unit.
        if (seasonVal != null) {
            if (kind == 0) {
                val episodes: List<Episode> = seasonVal.episodes
                val size = episodes.size
                val itemLambda = ListItemLambdas(14, episodes)
                val content = EpisodeItemContent(episodes, viewModel, series, seasonVal, navigator, 1)
                // Both branches pass the episode count, the item lambda and content wrapped under
                // the same composable key.
                items.c(size, itemLambda, composableLambdaInstance(-1091073711, true, content))
            } else {
                val episodes: List<Episode> = seasonVal.episodes
                val size = episodes.size
                val itemLambda = ListItemLambdas(12, episodes)
                val content = EpisodeItemContent(episodes, viewModel, series, seasonVal, navigator, 0)
                items.c(size, itemLambda, composableLambdaInstance(-1091073711, true, content))
            }
        }
        return Unit
    }
}
