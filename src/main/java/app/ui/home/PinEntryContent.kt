/*
 * Shows a label and a single-line masked text field for typing a PIN. The typed text is kept in
 * the caller's pinState and handed to onSubmit when the keyboard's Done action fires.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTokens

/**
 * The composable holds no state of its own. The caller owns pinState and onSubmit, so checking,
 * clearing or storing the PIN happens outside it.
 */
@Composable
fun PinEntryContent(
    pinState: MutableState<String>,
    onSubmit: (String) -> Unit
) {
    // The label, a 12 dp spacer and the field are stacked top to bottom, and the field stretches
    // to the column's width.
    Column {
        Text(
            text = "PIN de 4 digitos:",
            color = ColorTokens.labelColor,
            fontSize = 14.sp
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The field displays pinState.value and writes each edit back unchanged, so the caller's
        // state and the shown text always match. The password transformation masks only what is
        // drawn, and pinState keeps the plain characters. onDone reads pinState.value when Done is
        // pressed, so onSubmit gets the latest text rather than the value present at composition.
        OutlinedTextField(
            value = pinState.value,
            onValueChange = {
                pinState.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("****") },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { onSubmit(pinState.value) }
            ),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = ColorTokens.inputTextColor,
                unfocusedTextColor = ColorTokens.inputTextColor,
                cursorColor = ColorTokens.accentColor,
                focusedBorderColor = ColorTokens.accentColor,
                unfocusedBorderColor = ColorTokens.outlineColor.copy(alpha = 0.3f)
            )
        )
    }
}
