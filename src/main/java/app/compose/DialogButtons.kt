/*
 * Renders fixed text labels for dialog buttons. Each instance keeps a kind number given at
 * construction, and invoking it in a RowScope emits one Text whose label and colour depend on that
 * kind. The companion creates five shared instances and wraps each one as a three-argument
 * row-content function that passes the call to the composer through callComposable.
 */
package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composition.callComposable
import app.ui.ColorTokens

class DialogButtons(private val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Kinds 1 and 3 produce the same label and colour. Any kind outside 0..3, such as the 4
        // used by closeButton, falls to the else branch. The scope argument is never read.
        when (kind) {
            0 -> Text("Confirmar", color = ColorTokens.Primary)
            1 -> Text("Cancelar", color = ColorTokens.TextSecondary)
            2 -> Text("Sim, sou maior de 18", color = ColorTokens.Primary)
            3 -> Text("Cancelar", color = ColorTokens.TextSecondary)
            else -> Text("Fechar", color = ColorTokens.TextSecondary)
        }
    }

    /**
     * Initializers run from top to bottom, so the five instances already exist when rowContent
     * wraps them further down.
     */
    companion object {
        @JvmField
        val confirmButton = DialogButtons(0)

        @JvmField
        val cancelButton = DialogButtons(1)

        @JvmField
        val ageConfirmButton = DialogButtons(2)

        @JvmField
        val cancelAgeButton = DialogButtons(3)

        @JvmField
        val closeButton = DialogButtons(4)

        // The same labels as RowScope content lambdas (Function3) for Java's ComposableLambda wrappers
        // (ComposableLambdas, OverlayLambdas): a DialogButtons is not a Function3 itself.
        @JvmField
        val RESTRICTED_CONFIRM: Any = rowContent(confirmButton)

        @JvmField
        val RESTRICTED_DISMISS: Any = rowContent(cancelButton)

        @JvmField
        val AGE_CONFIRM: Any = rowContent(ageConfirmButton)

        @JvmField
        val AGE_DISMISS: Any = rowContent(cancelAgeButton)

        @JvmField
        val DNS_DISMISS: Any = rowContent(closeButton)

        /**
         * The returned lambda captures one shared instance and discards its Int argument, so every
         * call renders the same label whatever flags the caller passes.
         */
        private fun rowContent(button: DialogButtons): (RowScope, Composer, Int) -> Unit =
            { scope, composer, _ -> composer.callComposable { button(scope) } }
    }
}
