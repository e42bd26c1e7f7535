package app.ui.home


import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal class KeyLongPressHandler(
    private val onLongPress: (() -> Unit)?,
    private val onShortPress: () -> Unit,
    private val pressTimeState: MutableState<Long>,
    private val kind: Int
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        val nativeEvent = event.nativeKeyEvent
        // Key.Enter, Key.DirectionCenter and DPAD_CENTER all act as select. Other keys pass through unhandled.
        val isSelectKey = (event.key == Key.Enter || event.key == Key.DirectionCenter) || nativeEvent.keyCode == KEYCODE_DPAD_CENTER
        if (!isSelectKey) {
            return false
        }
        when (event.type) {
            KeyEventType.KeyDown -> {
                // Auto-repeat KeyDowns arrive while the key is held. Only the first one stamps the
                // time, or the hold would seem short.
                if (nativeEvent.repeatCount == 0) {
                    pressTimeState.value = System.currentTimeMillis()
                }
                // KeyDown is consumed so the default click does not fire as well.
                return true
            }
            KeyEventType.KeyUp -> {
                // A key-up whose key-down went elsewhere (no stored time) is no press here
                if (pressTimeState.value == 0L) return true
                // Held for at least 600 ms counts as a long press
                val heldMs = System.currentTimeMillis() - pressTimeState.value
                pressTimeState.value = 0L
                // Down at 1000 ms and up at 1650 ms gives 650, a long press. Up at 1400 gives 400,
                // a short press.
                if (heldMs >= 600L) {
                    // With no long-press handler, a long press does nothing but is still consumed.
                    onLongPress?.invoke()
                } else {
                    onShortPress.invoke()
                }
                return true
            }
            else -> return false
        }
    }
}
