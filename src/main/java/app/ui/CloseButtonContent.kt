/*
 * Emits the fixed text "Fechar" in ColorTokens.buttonTextColor through Q0_2.b; the RowScope
 * argument is never read.
 */
package app.ui

import androidx.compose.runtime.Composer
import android.support.v4.media.session.h_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Q0_2
import app.theme.ColorTokens
import R.*

/** Label of the dialog's close text button. */
object CloseButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int): Unit {
        // The text is emitted unless the 0x11 bits of flags equal exactly 0x10 and the composer
        // reports skipping.
        if ((flags and 0x11) != 0x10 || !composer.skipping) {
            Q0_2.b(
                "Fechar",
                null,
                ColorTokens.buttonTextColor,
                h_2.E(20),
                null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 3462, 0, 131058
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
