// Stand-in for the R8 name E.e_2: foundation.shape RoundedCornerShapeKt (names.md); a(dp) is RoundedCornerShape(dp).
package E

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(corner: Float): RoundedCornerShape = RoundedCornerShape(corner.dp)
}
