// Stand-in for the R8 name androidx.compose.material3.r0_2: material3 ProgressIndicatorKt (names.md); a is
// CircularProgressIndicator(modifier, color, strokeWidth) called from Kotlin lowered code.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composition.callComposable

object r0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
          changed: Int, defaults: Int) =
        composer.callComposable {
            CircularProgressIndicator(modifier = modifier, color = Color(color.toULong()), strokeWidth = strokeWidth.dp)
        }
}
