/*
 * Scrolls a lazy grid back to its first item when invoked; the coroutine scope argument is
 * ignored.
 */
package app.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

class ScrollRefreshCollector(val gridState: LazyGridState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        gridState.scrollToItem(0)
    }
}
