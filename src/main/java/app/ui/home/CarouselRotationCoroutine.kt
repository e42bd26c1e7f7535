/*
 * Every 6.5 seconds scrolls the pager one page forward, wrapping to the first after the last, and
 * does nothing for fewer than two items.
 */
package app.ui.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

private suspend fun CarouselRotationCoroutine(
    items: List<*>,
    pager: PagerState,
) {
    if (items.size <= 1) return
    delay(6500L)
    while (true) {
        val next = (pager.currentPage + 1) % items.size
        pager.animateScrollToPage(next)
        delay(6500L)
    }
}
