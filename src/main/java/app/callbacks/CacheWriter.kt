package app.callbacks

import androidx.compose.runtime.MutableState
import com.welnozo.player.data.models.Series

/** Hands a loaded series to the detail state; the series already shown when the load failed (SeriesLoadSuspend, kind 4). */
@Suppress("UNUSED_PARAMETER")
class CacheWriter(private val series: Series, private val state: MutableState<Series?>, kind: Int) : (Series?) -> Unit {
    override fun invoke(loaded: Series?) {
        state.value = loaded ?: series
    }
}
