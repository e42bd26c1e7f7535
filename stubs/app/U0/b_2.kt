// Stand-in for the R8 name U0.b_2: androidx.compose.ui.unit.Density (names.md); l0() is fontScale.
package U0

import androidx.compose.ui.unit.Density

typealias b_2 = Density

fun Density.l0(): Float = fontScale
