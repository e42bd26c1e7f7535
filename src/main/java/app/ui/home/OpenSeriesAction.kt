/*
 * Opens the detail screen of one series as a no-argument callback.
 */
package app.ui.home

import androidx.navigation.NavController
import com.welnozo.player.data.models.Series
import kotlin.jvm.functions.Function0

class OpenSeriesAction(
    private val navController: NavController,
    private val series: Series,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every value of kind leads to the same series_detail route with the series id.
        when (kind) {
            0 -> navController.navigate("series_detail/${series.id}")
            1 -> navController.navigate("series_detail/${series.id}")
            else -> navController.navigate("series_detail/${series.id}")
        }
    }
}
