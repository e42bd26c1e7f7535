/*
 * Tries up to eight times, 60 ms apart, to give retryAction focus, stops at the first success, and
 * is skipped when disabled or when there are no items.
 */
package app.ui.home

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun RetryActionCoroutine(
    enabled: Boolean,
    items: List<*>,
    retryAction: FocusRequester,
) {
    if (!enabled || items.isEmpty()) return
    repeat(8) {
        try {
            retryAction.requestFocus()
            return
        } catch (e: Exception) {
            delay(60L)
        }
    }
}
