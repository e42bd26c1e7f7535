// Stand-in for the R8 name y.m_2: androidx.compose.foundation.lazy.grid.LazyGridItemScope (names.md).
package y

typealias m_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
