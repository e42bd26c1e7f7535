// Stand-in for the R8 name k0.x_2: androidx.compose.ui.graphics.Color for Java (names.md): packed longs; c White, b copy(alpha).
package k0

import androidx.compose.ui.graphics.Color

object x_2 {
    @JvmField val c: Long = Color.White.value.toLong()

    /** `color.copy(alpha = alpha)` */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
