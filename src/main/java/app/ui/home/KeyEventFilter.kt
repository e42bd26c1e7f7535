/*
 * Intercepts left-arrow presses while enabled: on key-down it sets the shared flag to true and
 * reports the event as consumed. Key-up, other keys, or a disabled filter return false, so the
 * event keeps propagating.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class KeyEventFilter(val state: MutableState<Boolean>, val enabled: Boolean) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft && enabled) {
            state.value = true
            return true
        }
        return false
    }
}
