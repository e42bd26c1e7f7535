package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.compose.ComposableLambdas
import app.compose.DialogButtons

/**
 * Slot lambdas the dialog pieces (DialogLambda, PinDialogContent in app/compose) name: the confirm
 * button's label ("Sim, sou maior de 18": DialogLambda kind 0 confirms the parental gate's age step)
 * and the PIN field's placeholder ("PIN", as the restriction dialog's label).
 */
@Suppress("UNCHECKED_CAST")
object ScreenLambdas {
    val textButtonLabel: @Composable RowScope.() -> Unit
        get() = { DialogButtons.ageConfirmButton(this) }
    val pinPlaceholder: @Composable () -> Unit
        get() = ComposableLambdas.pinLabel as @Composable () -> Unit
}
