// Stand-in for the R8 name j0.c_2: androidx.compose.ui.geometry.Offset (names.md); d is x of a boxed Offset.
package j0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic
    fun d(offset: Any): Float = (offset as Offset).x
}
