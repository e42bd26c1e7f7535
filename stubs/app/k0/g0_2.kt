// Stand-in for the R8 name k0.g0_2: androidx.compose.ui.graphics.SolidColor (names.md).
package k0

typealias g0_2 = androidx.compose.ui.graphics.SolidColor

/** `SolidColor(color)` from the packed colour the lowered code holds */
fun g0_2(color: Long) = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
