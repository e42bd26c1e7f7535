package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.ColorTokens

/**
 * kind picks the label. Any value other than 0 to 3 shows "Fechar".
 */
class DialogButtons(private val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            0 -> Text("Confirmar", color = ColorTokens.Primary)
            1 -> Text("Cancelar", color = ColorTokens.TextSecondary)
            2 -> Text("Sim, sou maior de 18", color = ColorTokens.Primary)
            3 -> Text("Cancelar", color = ColorTokens.TextSecondary)
            else -> Text("Fechar", color = ColorTokens.TextSecondary)
        }
    }

    /**
     * Shared instances, one per label, so callers reuse them instead of creating new ones.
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
    }
}
