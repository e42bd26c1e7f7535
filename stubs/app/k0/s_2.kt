// Stand-in for the R8 host k0.s_2 (names.md, one row per member): d is ColorKt.Color(long), as a packed long for Java.
package k0

import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
