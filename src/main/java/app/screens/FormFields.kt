package app.screens

import androidx.compose.runtime.Composable

// The text field (PlaceholderTextField, UiComponentsKt) under the parameter names the activation
// form (LoginFormContent) and the dialog field (DialogLambda) pass

@Composable
fun PlaceholderTextField(text: String, onTextChange: (String) -> Unit, placeholder: String, isPassword: Boolean = false) =
    app.ui.home.PlaceholderTextField(value = text, onValueChange = onTextChange, placeholder = placeholder, isPassword = isPassword)

@Composable
fun StyledTextField(value: String, onValueChange: (String) -> Unit, placeholder: String) =
    app.ui.home.PlaceholderTextField(value, onValueChange, placeholder)
