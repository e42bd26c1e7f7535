// Stand-in for the R8 name y.G_2: androidx.compose.foundation.lazy.grid.LazyGridState (names.md).
package y

typealias G_2 = androidx.compose.foundation.lazy.grid.LazyGridState
