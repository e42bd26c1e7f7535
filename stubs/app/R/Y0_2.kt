// Stand-in for the R8 name R.Y0_2, kind 3 (names.md): androidx.compose.ui.graphics.vector.PathBuilder, with one
// extension per R8 member the inline icon paths call.
package R

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

typealias Y0_2 = PathBuilder

@Suppress("UNUSED_PARAMETER")
fun Y0_2(kind: Int): PathBuilder = PathBuilder()
fun PathBuilder.i(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.g(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.f(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.n(dy: Float) = verticalLineToRelative(dy)
fun PathBuilder.b() = close()
val PathBuilder.d: List<PathNode> get() = nodes
