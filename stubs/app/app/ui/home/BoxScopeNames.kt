// Stand-in for R8 member names read by the player panels in app.ui.home (names.md): BoxWithConstraintsScope.c() is maxWidth in dp.
package app.ui.home

import androidx.compose.foundation.layout.BoxWithConstraintsScope

fun BoxWithConstraintsScope.c(): Float = maxWidth.value
