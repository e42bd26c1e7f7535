/*
 * Decides whether a key event is consumed by an expandable element, and drives its expanded flag,
 * the soft keyboard and focus movement. Both kinds apply the same rules in the same order. Kind 0
 * reads and writes the flag through ExpandedStateAccess, and every other kind reads and writes
 * expandedState.value directly. Returning true marks the event as handled.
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

/**
 * Key-down handler of an expandable element: a select key expands it, a back key collapses it,
 * and two further keys collapse it and move the focus. Kind 0 goes through the shared state accessors.
 */
class ExpandableKeyHandler(
    val keyboard: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val expandedState: MutableState<Boolean>,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Only KeyDown events are handled; anything else returns false so other
     * handlers still receive it.
     */
    override fun invoke(keyEvent: Any?): Any? {
        if (kind == 0) {
            val event = keyEvent as KeyEvent
            val nativeEvent = event.nativeKeyEvent
            if (event.type != KeyEventType.KeyDown) return false
            // Select matches Enter, DirectionCenter or the raw DPAD_CENTER code, so both the
            // Compose key mapping and the platform key code are accepted.
            val isSelect = Key(nativeEvent.keyCode) == Key.Enter ||
                Key(nativeEvent.keyCode) == Key.DirectionCenter ||
                nativeEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER
            val isBack = Key(nativeEvent.keyCode) == Key.Back ||
                nativeEvent.keyCode == android.view.KeyEvent.KEYCODE_BACK
            // The order matters here. Select on an expanded element and back on a collapsed one
            // match neither of the first two branches, so they fall through to the direction
            // checks and otherwise return false.
            if (!ExpandedStateAccess.isExpanded(expandedState) && isSelect) {
                ExpandedStateAccess.setExpanded(expandedState, true)
                // A null keyboard controller only skips the show or hide call; the flag is still
                // changed and true is returned.
                keyboard?.show()
                return true
            } else if (ExpandedStateAccess.isExpanded(expandedState) && isBack) {
                ExpandedStateAccess.setExpanded(expandedState, false)
                keyboard?.hide()
                return true
            } else if (Key(nativeEvent.keyCode) == Key.DirectionDown) {
                ExpandedStateAccess.setExpanded(expandedState, false)
                keyboard?.hide()
                focusManager.moveFocus(FocusDirection.Down)
                return true
            } else if (Key(nativeEvent.keyCode) == Key.DirectionUp) {
                ExpandedStateAccess.setExpanded(expandedState, false)
                keyboard?.hide()
                focusManager.moveFocus(FocusDirection.Up)
                return true
            }
        } else {
            val event = keyEvent as KeyEvent
            val nativeEvent = event.nativeKeyEvent
            if (event.type == KeyEventType.KeyDown) {
                val isSelectAlt = Key(nativeEvent.keyCode) == Key.Enter ||
                    Key(nativeEvent.keyCode) == Key.DirectionCenter ||
                    nativeEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER
                val isBackAlt = Key(nativeEvent.keyCode) == Key.Back ||
                    nativeEvent.keyCode == android.view.KeyEvent.KEYCODE_BACK
                if (!expandedState.value && isSelectAlt) {
                    expandedState.value = true
                    keyboard?.show()
                    return true
                } else if (expandedState.value && isBackAlt) {
                    expandedState.value = false
                    keyboard?.hide()
                    return true
                } else if (Key(nativeEvent.keyCode) == Key.DirectionDown) {
                    expandedState.value = false
                    keyboard?.hide()
                    focusManager.moveFocus(FocusDirection.Down)
                    return true
                } else if (Key(nativeEvent.keyCode) == Key.DirectionUp) {
                    expandedState.value = false
                    keyboard?.hide()
                    focusManager.moveFocus(FocusDirection.Up)
                    return true
                }
            }
        }
        // This is reached for non-key-down events in the second kind, and for any unmatched key in
        // either kind.
        return false
    }
}
