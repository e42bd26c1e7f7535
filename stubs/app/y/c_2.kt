// Stand-in for the R8 name y.c_2: the boxed androidx.compose.foundation.lazy.grid.GridItemSpan,
// built from its packed value (names.md).
package y

import androidx.compose.foundation.lazy.grid.GridItemSpan

fun c_2(packedValue: Long): GridItemSpan = GridItemSpan(packedValue.toInt())
