// Stand-in for the R8 name v0.u_2: androidx.compose.ui.layout.LayoutCoordinates (names.md); a is size, packed as IntSize (width << 32 | height).
package v0

import androidx.compose.ui.layout.LayoutCoordinates

object u_2 {
    @JvmStatic
    fun a(coordinates: LayoutCoordinates): Long =
        (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xFFFFFFFFL)
}
