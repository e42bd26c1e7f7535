// Stand-in for the R8 name B0.f0_2 (names.md): the type of B0.D_2.H() (weight(1f)), used as a Modifier.
package B0

typealias f0_2 = androidx.compose.ui.Modifier
