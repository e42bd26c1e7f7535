// Stand-in for the R8 name U0.n_2: androidx.compose.ui.unit.LayoutDirection (names.md).
package U0

typealias n_2 = androidx.compose.ui.unit.LayoutDirection
