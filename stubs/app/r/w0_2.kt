// Stand-in for the R8 name r.w0_2: androidx.compose.foundation.ScrollState (names.md); a_2 is its
// position's state, read with j().
package r

import androidx.compose.foundation.ScrollState

typealias w0_2 = ScrollState

val ScrollState.a_2: ScrollState get() = this

/** `value` (the scroll position) */
fun ScrollState.j(): Int = value
