// Stand-in for the R8 name k0.g0_2: androidx.compose.ui.graphics.SolidColor (names.md).
package k0

typealias g0_2 = androidx.compose.ui.graphics.SolidColor
