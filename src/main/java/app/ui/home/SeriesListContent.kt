/*
 * Given a LazyListScope, it emits one item per season of series. Each item gets a ListItemLambdas
 * and a SeasonItemContent, which receives the selected season index and the selection callback.
 * Kind 0 uses variants 13 and 1, and other kinds use 11 and 0.
 */
package app.ui.home

import androidx.compose.runtime.internal.composableLambdaInstance
import x.c

import androidx.compose.foundation.lazy.LazyListScope
import com.welnozo.player.data.models.Season
import com.welnozo.player.data.models.Series

/**
 * Adds the seasons of [series] to a lazy list: kind 0 for the column, any other kind for the row.
 */
class SeriesListContent(
    val series: Series,
    val selectedSeason: Int,
    val onSeasonSelected: (Any?) -> Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        val listScope = scope as LazyListScope
        if (kind == 0) {
            val seasons: List<Season> = series.seasons
            val size = seasons.size
            val itemLambda = ListItemLambdas(13, seasons)
            // The callback's cast to (Int) -> Unit is unchecked, so a parameter type mismatch
            // surfaces only when the callback is called.
            val content = SeasonItemContent(seasons, selectedSeason, onSeasonSelected as (Int) -> Unit, 1)
            listScope.c(size, itemLambda, composableLambdaInstance(-1091073711, true, content))
        } else {
            val seasons: List<Season> = series.seasons
            val size = seasons.size
            val itemLambda = ListItemLambdas(11, seasons)
            val content = SeasonItemContent(seasons, selectedSeason, onSeasonSelected as (Int) -> Unit, 0)
            listScope.c(size, itemLambda, composableLambdaInstance(-1091073711, true, content))
        }
        return Unit
    }
}
