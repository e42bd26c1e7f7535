// Stand-in for the R8 name k0.s_2 (names.md): ui.graphics RectangleShapeKt; a_2 is RectangleShape.
package k0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object s_2 {
    @JvmField val a_2: Shape = RectangleShape
}
