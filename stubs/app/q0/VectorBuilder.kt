// Stand-in for the R8 names q0.c_2 (ui.graphics.vector ImageVector.Builder with the material-icon defaults:
// 24 dp, 24 x 24; a(builder, nodes, fill) is addPath, b() build) and q0.A_2 (a default of the vector API, value
// unused) (names.md); q0.d_2 is ImageVector itself.
package q0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias d_2 = ImageVector

object c_2 {
    operator fun invoke(name: String): ImageVector.Builder =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    @JvmStatic
    fun a(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(pathData = nodes, fill = fill)
}

fun ImageVector.Builder.b(): ImageVector = build()

object A_2 {
    @JvmField val a: Any = 0
}
