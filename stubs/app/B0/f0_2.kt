// Stand-in for the R8 name B0.f0_2: ModifierNodeElement of androidx.compose.ui.node, the type of B0.D_2.H() (names.md).
package B0

typealias f0_2 = androidx.compose.ui.node.ModifierNodeElement<*>
