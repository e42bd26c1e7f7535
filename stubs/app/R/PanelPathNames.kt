// Stand-in for more R8 members of R.Y0_2 (androidx.compose.ui.graphics.vector.PathBuilder, names.md) that the player panels' inline icons call.
package R

import androidx.compose.ui.graphics.vector.PathBuilder

fun PathBuilder.c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.e(x: Float) = horizontalLineTo(x)
fun PathBuilder.j(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.m(y: Float) = verticalLineTo(y)
