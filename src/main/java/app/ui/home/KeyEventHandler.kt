/*
 * One-argument callback whose variant picks its behaviour. Variants 0, 1 and 2 cast the argument
 * to Boolean, pass it with selectedId to applyFlagState and return Unit. Any other variant reads a
 * Compose key event, sets selectedId to true on an Enter or centre press, and returns that
 * Boolean.
 */
package app.ui.home

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent

internal class KeyEventHandler(
    private val variant: Int,
    private val selectedId: MutableState<Any?>
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (variant) {
            0 -> {
                applyFlagState(selectedId, p1 as Boolean)
            }
            1 -> {
                applyFlagState(selectedId, p1 as Boolean)
            }
            2 -> {
                applyFlagState(selectedId, p1 as Boolean)
            }
            else -> {
                val keyEvent = (p1 as KeyEvent).nativeKeyEvent

                // Only ACTION_DOWN counts, so a key release neither selects nor returns true.
                val isEnter = keyEvent.action == AndroidKeyEvent.ACTION_DOWN &&
                        (Key(keyEvent.keyCode) == Key.Enter ||
                                Key(keyEvent.keyCode) == Key.DirectionCenter ||
                                keyEvent.keyCode == AndroidKeyEvent.KEYCODE_DPAD_CENTER)

                if (isEnter) {
                    selectedId.value = true
                }

                return isEnter
            }
        }

        return kotlin.Unit
    }
}
