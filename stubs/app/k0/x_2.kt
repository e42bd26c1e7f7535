// Stand-in for the R8 name k0.x_2 (names.md): androidx.compose.ui.graphics.Color and its Companion as the lowered
// code uses them: packed longs; x_2(bits) is the boxed Color, b(alpha, bits) copy(alpha); b Black, c White,
// f Transparent.
package k0

import androidx.compose.ui.graphics.Color

object x_2 {
    operator fun invoke(color: Long): Color = Color(color.toULong())

    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
