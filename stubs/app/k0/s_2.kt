// Stand-in for the R8 host k0.s_2 (names.md, one row per member): d is ColorKt.Color(long), as a packed long for Java;
// a_2 is ui.graphics RectangleShape.
package k0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object s_2 {
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val a_2: Shape = RectangleShape
}
