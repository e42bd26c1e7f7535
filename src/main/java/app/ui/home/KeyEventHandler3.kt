package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.a
import androidx.compose.ui.platform.b
import i0.j
import t0.a

/**
 * Key-down handler of an expandable element: a select key expands it, a back key collapses it,
 * and two further keys collapse it and move the focus. Kind 0 goes through the shared state accessors.
 */
class KeyEventHandler3(
    val listener: androidx.compose.ui.platform.h1_2?,
    val focusManager: i0.h_2,
    val expandedState: MutableState<Boolean>,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Only events whose type from t0.c_2.J is 2 are handled; anything else returns false so other
     * handlers still receive it.
     */
    override fun invoke(keyEvent: Any?): Any? {
        if (kind == 0) {
            val event = keyEvent as t0.b_2
            val nativeEvent = event.a
            if (t0.c_2.J(nativeEvent) != 2) return false
            // Select matches either of two mapped keys or the raw DPAD_CENTER code, so both key
            // mappings trigger it.
            val isSelect = t0.a.a(j.d_2.h(nativeEvent.keyCode), t0.a.j_3) ||
                t0.a.a(j.d_2.h(nativeEvent.keyCode), t0.a.g) ||
                nativeEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER
            val isBack = t0.a.a(j.d_2.h(nativeEvent.keyCode), t0.a.b) ||
                nativeEvent.keyCode == android.view.KeyEvent.KEYCODE_BACK
            // Select only expands when collapsed and back only collapses when expanded; otherwise
            // the key falls through to the two focus keys below.
            if (!ExpandedStateAccess.isExpanded(expandedState) && isSelect) {
                ExpandedStateAccess.setExpanded(expandedState, true)
                listener?.b()
                return true
            } else if (ExpandedStateAccess.isExpanded(expandedState) && isBack) {
                ExpandedStateAccess.setExpanded(expandedState, false)
                listener?.a()
                return true
            } else if (t0.a.a(j.d_2.h(nativeEvent.keyCode), t0.a.d)) {
                ExpandedStateAccess.setExpanded(expandedState, false)
                listener?.a()
                focusManager.j(6)
                return true
            } else if (t0.a.a(j.d_2.h(nativeEvent.keyCode), t0.a.c)) {
                ExpandedStateAccess.setExpanded(expandedState, false)
                listener?.a()
                focusManager.j(5)
                return true
            }
        } else {
            // Same rules as kind 0, but reading and writing expandedState.value directly instead
            // of going through ExpandedStateAccess.
            val event = keyEvent as t0.b_2
            val nativeEvent = event.a
            if (t0.c_2.J(nativeEvent) == 2) {
                val isSelectAlt = t0.a.a(j.d_2.h(nativeEvent.keyCode), t0.a.j_3) ||
                    t0.a.a(j.d_2.h(nativeEvent.keyCode), t0.a.g) ||
                    nativeEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER
                val isBackAlt = t0.a.a(j.d_2.h(nativeEvent.keyCode), t0.a.b) ||
                    nativeEvent.keyCode == android.view.KeyEvent.KEYCODE_BACK
                if (!expandedState.value && isSelectAlt) {
                    expandedState.value = true
                    listener?.b()
                    return true
                } else if (expandedState.value && isBackAlt) {
                    expandedState.value = false
                    listener?.a()
                    return true
                } else if (t0.a.a(j.d_2.h(nativeEvent.keyCode), t0.a.d)) {
                    expandedState.value = false
                    listener?.a()
                    focusManager.j(6)
                    return true
                } else if (t0.a.a(j.d_2.h(nativeEvent.keyCode), t0.a.c)) {
                    expandedState.value = false
                    listener?.a()
                    focusManager.j(5)
                    return true
                }
            }
        }
        // Unmatched keys report false so the event stays unconsumed.
        return false
    }
}
