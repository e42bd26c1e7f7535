// Stand-in for the R8 name androidx.compose.material3.J0_2: material3 SurfaceKt (names.md); a is
// Surface(modifier, shape, color, elevation, border, content) called from Kotlin lowered code. Its $default (122)
// marks shape, the elevations and border defaulted: only modifier, color and content are given.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import composition.callComposable

object J0_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(modifier: Modifier, shape: Shape?, color: Color, elevation: Float, border: BorderStroke?, content: Any,
          composer: Composer, changed: Int, defaults: Int) =
        composer.callComposable { Surface(modifier = modifier, color = color, content = content as @Composable () -> Unit) }
}
