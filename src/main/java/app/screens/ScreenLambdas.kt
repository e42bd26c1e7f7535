package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.compose.ComposableLambdas

/**
 * Slot lambdas the dialog pieces (DialogLambda, PinDialogContent in app/compose) name: the confirm
 * button's label ("Confirmar", as the restriction dialog's; guess) and the PIN field's placeholder
 * ("PIN", as the restriction dialog's label).
 */
@Suppress("UNCHECKED_CAST")
object ScreenLambdas {
    val textButtonLabel: @Composable RowScope.() -> Unit
        get() = ComposableLambdas.restrictedConfirmLabel as @Composable RowScope.() -> Unit
    val pinPlaceholder: @Composable () -> Unit
        get() = ComposableLambdas.pinLabel as @Composable () -> Unit
}
