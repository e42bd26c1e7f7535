// Stand-in for the R8 name androidx.compose.material3.P_2: material3 IconKt (names.md); a is
// Icon(imageVector, contentDescription, modifier, tint) with the packed tint ($default bit 2: no modifier).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import composition.callComposable

object P_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
          changed: Int, defaults: Int) =
        composer.callComposable {
            Icon(icon, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
        }
}
