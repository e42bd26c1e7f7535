/*
 * Requests focus through keyboardController, waits 100 ms, then asks focusManager to show the
 * software keyboard, skipping that step when focusManager is null.
 */
package app.ui.home

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

class FocusClearTask(
    private val keyboardController: FocusRequester,
    private val focusManager: SoftwareKeyboardController?,
) {
    suspend fun run() {
        keyboardController.requestFocus()
        delay(100)
        focusManager?.show()
    }
}
