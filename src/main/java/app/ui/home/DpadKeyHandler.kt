/*
 * Moves focus to a stored FocusRequester when a chosen D-pad direction is pressed down, with the
 * mode deciding which direction counts. It returns true only after it has requested focus, so when
 * it is used as a key handler, key-up events and every other key stay unconsumed and return false.
 */
package app.ui.home

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// Requests focus when D-pad right (mode 0) or D-pad left (other modes) is pressed
class DpadKeyHandler(
    val navigator: FocusRequester,
    val mode: Int
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (mode) {
            0 -> {
                // p1 must be a KeyEvent, or this cast throws ClassCastException.
                val event = p1 as KeyEvent
                // The && chain short-circuits, so requestFocus runs only after both the key-down
                // check and the key match pass. The key also matches through the raw keyCode 22,
                // alongside the Key comparison.
                event.type == KeyEventType.KeyDown &&
                    (Key(event.nativeKeyEvent.keyCode) == Key.DirectionRight || event.nativeKeyEvent.keyCode == 22) &&
                    run {
                        navigator.requestFocus()
                        true
                    }
            }
            else -> {
                val event = p1 as KeyEvent
                event.type == KeyEventType.KeyDown &&
                    (Key(event.nativeKeyEvent.keyCode) == Key.DirectionLeft || event.nativeKeyEvent.keyCode == 21) &&
                    run {
                        navigator.requestFocus()
                        true
                    }
            }
        }
    }
}
