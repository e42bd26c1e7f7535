// Stand-in for the R8 name androidx.compose.foundation.layout.z0_2: foundation-layout RowScope (names.md).
package androidx.compose.foundation.layout

typealias z0_2 = RowScope
