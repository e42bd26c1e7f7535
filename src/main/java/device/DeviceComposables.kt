@file:JvmName("DeviceComposables")

package device

import androidx.compose.runtime.Composable

/** The text dialog under the name ScreenLambda kind 0 calls: TextInputDialog with the text as title and label, empty at first (guess). */
@Composable
fun TextInputDialog(text: String, onDismiss: () -> Unit, onSave: (String) -> Unit) =
    app.ui.home.TextInputDialog(text, "", text, onDismiss, onSave)
