/*
 * Listens for focus changes and copies the focused state into visibleState. When focus is lost, it
 * collapses the expanded state and hides the soft keyboard. Kind 0 collapses through
 * ScreenHelper.setExpanded, and any other kind writes the state directly.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.functions.Function1

class VisibilityStateUpdater(
    private val keyboardController: SoftwareKeyboardController?,
    private val visibleState: MutableState<Boolean?>,
    private val expandedState: MutableState<Boolean>,
    private val kind: Int
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        when (kind) {
            0 -> {
                visibleState.value = focusState.isFocused
                if (!focusState.isFocused) {
                    ScreenHelper.setExpanded(expandedState, false)
                    // Without a keyboard controller the method returns here, after the collapse
                    // has already happened.
                    val controller = keyboardController ?: return
                    controller.hide()
                }
            }
            else -> {
                visibleState.value = focusState.isFocused
                if (!focusState.isFocused) {
                    expandedState.value = false
                    val controller = keyboardController ?: return
                    controller.hide()
                }
            }
        }
    }
}
