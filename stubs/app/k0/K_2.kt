// Stand-in for the R8 name k0.K_2: androidx.compose.ui.graphics.ImageBitmap (names.md).
package k0

typealias K_2 = androidx.compose.ui.graphics.ImageBitmap
