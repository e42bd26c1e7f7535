/*
 * Decoration box for a basic text field. It places content vertically centred at the start of a
 * full-width Box and draws the placeholder at 16 sp in the placeholder colour, but only while text
 * is empty.
 */
package app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorTokens

class TextFieldDecorator(
    val text: String,
    val placeholder: String
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // The placeholder is drawn before innerTextField, so the field sits above it in the
            // Box. The placeholder disappears as soon as text holds one character.
            if (text.isEmpty()) {
                Text(
                    text = placeholder,
                    color = ColorTokens.PlaceholderText,
                    fontSize = 16.sp
                )
            }
            innerTextField.invoke()
        }
    }
}
