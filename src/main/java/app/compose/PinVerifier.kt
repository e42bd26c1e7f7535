/*
 * Returns a coroutine block that checks a typed PIN once its length is exactly four; shorter or
 * longer input leaves all states alone.
 */
package app.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Checks the PIN once four digits have been typed.
fun verifyPinEffect(
    expectedPin: String,
    pinInput: MutableState<String>,
    pinError: MutableState<Boolean>,
    ageGateStep: MutableState<AgeGateStep>,
): suspend CoroutineScope.() -> Unit = {
    if (pinInput.value.length == 4) {
        // A match clears the error flag and moves on to age confirmation.
        if (pinInput.value == expectedPin) {
            pinError.value = false
            ageGateStep.value = AgeGateStep.CONFIRM_AGE
        } else {
            // A mismatch sets the error and clears the input.
            pinError.value = true
            pinInput.value = ""
        }
    }
}
