/*
 * Builds the PIN dialog body: a prompt, then a single-line masked field whose text lives in
 * pinValue. Each keystroke goes through a ValueChangeLambda over pinValue. The keyboard's Done
 * action runs PinSubmitAction, which gets the expected PIN, both callbacks and pinValue, so the
 * PIN is checked there and not in this composable. The caller owns pinValue and must keep it
 * across recompositions.
 */
package app.ui.home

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
import app.ui.pin.PinSubmitAction
import app.ui.theme.ColorTokens

/**
 * Conteúdo do diálogo de PIN: campo de senha confirmado pela ação do teclado
 */
@Composable
fun PinDialogContent(
    expectedPin: String,
    onSuccess: () -> Unit,
    onCancel: () -> Unit,
    pinValue: MutableState<String>
) {
    Column {
        Text(
            text = "Digite o PIN de 4 digitos:",
            color = ColorTokens.TextSecondary,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Rebuilt when the expected PIN or either callback changes, so the next Done uses the new
        // values. pinValue is not a key, so a replaced state object is not seen here.
        val onDone = remember(expectedPin, onSuccess, onCancel) {
            PinSubmitAction(expectedPin, onSuccess, onCancel, pinValue)
        }
        // The field shows whatever pinValue holds, so clearing it from outside also empties the
        // field.
        OutlinedTextField(
            value = pinValue.value,
            onValueChange = remember { ValueChangeLambda(1, pinValue) },
            modifier = Modifier.fillMaxWidth(),
            label = PinFieldLabel,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = onDone),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = ColorTokens.TextPrimary,
                unfocusedTextColor = ColorTokens.TextPrimary,
                focusedBorderColor = ColorTokens.Accent,
                cursorColor = ColorTokens.Accent,
                unfocusedBorderColor = ColorTokens.Border.copy(alpha = 0.3f)
            )
        )
    }
}
