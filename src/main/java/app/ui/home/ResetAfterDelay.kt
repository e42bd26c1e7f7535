/*
 * Hides a visible flag two seconds later, and returns at once if it is already hidden.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetAfterDelay(visibleState: MutableState<Boolean>) {
    if (!visibleState.value) {
        return
    }
    delay(2000)
    visibleState.value = false
}
