// Stand-in for the R8 name y.a (names.md): GridCells.Adaptive(minSize), the size in dp.
package y

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

fun a(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)
