// Stand-in for the R8 name y.o_2: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope (names.md).
package y

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

typealias o_2 = LazyGridItemSpanScope

/** `maxLineSpan` */
fun LazyGridItemSpanScope.a(): Int = maxLineSpan
