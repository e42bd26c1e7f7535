// Stand-in for R8 names read by the player panels in app.ui.home (names.md): BoxWithConstraintsScope.c() is maxWidth
// in dp, Pair.d its first; spacedByDp is Arrangement.spacedBy(dp) for the Java stub i_2.g.
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.dp

fun BoxWithConstraintsScope.c(): Float = maxWidth.value

val <A> Pair<A, *>.d: A get() = first

fun spacedByDp(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
