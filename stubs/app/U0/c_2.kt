// Stand-in for the R8 name U0.c_2: ui.unit Density(density, fontScale) (names.md).
package U0

import androidx.compose.ui.unit.Density

@Suppress("FunctionName")
fun c_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
