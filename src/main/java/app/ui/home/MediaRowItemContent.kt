/*
 * Draws one row entry by index. It casts the item to Movie or Series by kind, looks up its
 * selection and favorite state, and shows a card with a remembered click handler. All entries
 * share pressedItem and hoveredItem.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.Series

internal class MediaRowItemContent(
    private val items: List<Any>,
    private val viewModel: IptvViewModel,
    private val enabled: Boolean,
    private val navigator: NavController,
    private val focusedItem: MutableState<Any?>,
    private val pressedItem: MutableState<Any?>,
    private val hoveredItem: MutableState<Boolean>,
    private val kind: Int
) {
    // Kinds 0 and 1 show movies, kinds 2 and 3 show series
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        if (this.kind == 0 || this.kind == 1) {
            // The cast throws if the item at this index is not a Movie, so the list must match the
            // kind.
            val movie = items.get(index) as Movie
            val isSelected = matchesFilter(focusedItem, movie)
            val isFavorite = viewModel.isFavorite(movie.id)
            // The handler is rebuilt when isSelected or the movie changes, which keeps its enabled
            // flag current.
            val onClick = remember(isSelected, viewModel, navigator, movie) {
                MediaClickHandler(
                    enabled = isSelected,
                    viewModel = this.viewModel,
                    navigator = this.navigator,
                    movie = movie,
                    sheetState = pressedItem,
                    visibleState = hoveredItem,
                    kind = this.kind
                )
            }
            // The card gets this class's enabled flag, while the handler's enabled flag is
            // isSelected.
            MovieCard(movie, isFavorite, enabled, onClick)
        } else {
            val series = items.get(index) as Series
            val isSelected = matchesSeriesFilter(focusedItem, series)
            val isFavorite = viewModel.isFavorite(series.id)
            val onClick = remember(isSelected, viewModel, navigator, series) {
                // Kind 2 gives the handler kind 0, and any other series kind gives it 1.
                SeriesClickHandler(
                    enabled = isSelected,
                    viewModel = this.viewModel,
                    navigator = this.navigator,
                    series = series,
                    sheetState = pressedItem,
                    visibleState = hoveredItem,
                    kind = if (this.kind == 2) 0 else 1
                )
            }
            SeriesItem(series, isFavorite, enabled, onClick)
        }
    }
}
