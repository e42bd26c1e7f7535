// Stand-in for the R8 name z.f_2: foundation's DefaultLazyKey(index), built by getDefaultLazyLayoutKey (names.md).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package z

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

fun f_2(index: Int): Any = getDefaultLazyLayoutKey(index)
