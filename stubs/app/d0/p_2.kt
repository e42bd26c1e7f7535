// Stand-in for the R8 name d0.p_2: androidx.compose.ui.Modifier (names.md).
package d0

typealias p_2 = androidx.compose.ui.Modifier
