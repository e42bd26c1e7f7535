/*
 * Renders a PIN entry column with a prompt, a masked numeric single-line field and an error line.
 * Keystrokes go to a PinInputChange built over pinText and errorVisible. The keyboard's Done
 * action goes to a PinSubmitAction that also receives pinKey and gateStep. The field's text and
 * error flag are read from the caller's states on every composition, so whatever the handlers
 * store is what appears next.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ColorTokens
import app.screens.ScreenLambdas as ComposableLambdas

/**
 * The caller owns the PIN text, the gate's step and the error flag. This class reads them and
 * passes the same state objects to its handlers, so changes made there show up in the caller's
 * state.
 */
class PinDialogContent(
    private val pinKey: String,
    private val pinText: MutableState<String>,
    private val gateStep: MutableState<AgeGateStep>,
    private val errorVisible: MutableState<Boolean>
) {
    /**
     * Reading pinText.value and errorVisible.value during composition subscribes this content, so
     * Compose recomposes it when either value changes.
     */
    @Composable
    operator fun invoke() {
        Column {
            Text("Digite o PIN para acessar:", color = ColorTokens.TextPrimary, fontSize = 14.sp)
            Spacer(Modifier.height(12.dp))
            // The field is controlled and shows only what pinText holds, so typed text appears
            // only after the change handler stores it. NumberPassword asks for a numeric keypad,
            // PasswordVisualTransformation masks each character, and ImeAction.Done is what makes
            // onDone fire. The submit handler is rebuilt only when pinKey changes, and the change
            // handler is built once with no keys. If new state objects arrive while the key stays
            // the same, the earlier handlers are kept.
            OutlinedTextField(
                value = pinText.value,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = remember(pinKey) { PinSubmitAction(pinKey, pinText, gateStep, errorVisible, 0) }
                ),
                isError = errorVisible.value,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = ColorTokens.InputText,
                    unfocusedTextColor = ColorTokens.InputText,
                    cursorColor = ColorTokens.Primary,
                    focusedBorderColor = ColorTokens.Primary,
                    unfocusedBorderColor = ColorTokens.TextSecondary.copy(alpha = 0.3f)
                ),
                modifier = Modifier.fillMaxWidth(),
                onValueChange = remember { PinInputChange(pinText, errorVisible, 0) },
                placeholder = ComposableLambdas.pinPlaceholder,
                singleLine = true
            )
            // The spacer and message are emitted only while the error flag is true, so showing the
            // error makes the column 4dp taller plus the height of the message.
            if (errorVisible.value) {
                Spacer(Modifier.height(4.dp))
                Text("PIN incorreto", color = ColorTokens.ErrorColor, fontSize = 12.sp)
            }
        }
    }
}
