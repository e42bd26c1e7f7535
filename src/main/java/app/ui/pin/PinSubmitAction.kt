package app.ui.pin

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

/** The PIN field's Done: the typed PIN against the expected one, then onSuccess or onCancel. */
class PinSubmitAction(
    val expectedPin: String,
    val onSuccess: () -> Unit,
    val onCancel: () -> Unit,
    val pinValue: MutableState<String>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (pinValue.value == expectedPin) onSuccess() else onCancel()
    }
}
