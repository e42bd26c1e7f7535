package app.iptv2

import com.welnozo.player.data.models.Series
import kotlinx.coroutines.CoroutineScope

/** The series-details load SeriesLoadSuspend launches in the view model's scope: the result goes to onLoaded. */
@Suppress("UNUSED_PARAMETER")
class SeriesLoader(
    private val viewModel: IptvViewModel,
    private val id: String,
    private val onLoaded: (Series?) -> Unit,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onLoaded(viewModel.loadSeriesDetails(id))
}
