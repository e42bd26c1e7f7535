/*
 * Handles key-down events for a search view. Back or Escape hides the soft keyboard, clears the
 * query through onSearch("") and sets searchVisible to false. Up and Down hide the keyboard and
 * move focus in that direction. Enter, numpad Enter or the D-pad center key show the keyboard.
 * Returning true consumes the event, and false lets other handlers see it.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController

private class KeyEventHandler2(
    private val clickFeedback: SoftwareKeyboardController?,
    private val onSearch: (String) -> Unit,
    private val navigator: FocusManager,
    private val searchVisible: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(o: KeyEvent): Boolean {
        val event = o.nativeKeyEvent
        // Key-up events are left unconsumed, so a press acts only on its down event and the
        // matching up passes through.
        if (o.type != KeyEventType.KeyDown) return false
        val key = Key(event.keyCode)
        return when {
            key == Key.Back || key == Key.Escape -> {
                clickFeedback?.hide()
                onSearch("")
                searchVisible.value = false
                true
            }
            key == Key.DirectionDown -> {
                clickFeedback?.hide()
                navigator.moveFocus(FocusDirection.Down)
                true
            }
            key == Key.DirectionUp -> {
                clickFeedback?.hide()
                navigator.moveFocus(FocusDirection.Up)
                true
            }
            // 23 is the D-pad center key code
            key == Key.Enter || key == Key.NumPadEnter || event.keyCode == 23 -> {
                clickFeedback?.show()
                true
            }
            else -> false
        }
    }
}
