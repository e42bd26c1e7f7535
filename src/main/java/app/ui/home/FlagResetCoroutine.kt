package app.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears a true flag after 1.2 seconds and leaves a false flag untouched.
 */
private suspend fun FlagResetCoroutine(
    state: MutableState<Boolean>,
) {
    if (state.value) {
        delay(1200L)
        state.value = false
    }
}
