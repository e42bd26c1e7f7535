// Stand-in for BoxScope.align as the lowered code calls it on androidx.compose.foundation.layout.t_2.b (names.md):
// the member extension Modifier.align(alignment) with the receiver passed first.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
