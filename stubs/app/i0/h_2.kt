// Stand-in for the R8 name i0.h_2: androidx.compose.ui.focus.FocusManager (names.md); j(5/6) is moveFocus(Up/Down).
package i0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

typealias h_2 = FocusManager

fun FocusManager.j(direction: Int): Boolean = moveFocus(
    when (direction) {
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        else -> throw IllegalArgumentException("focus direction $direction")
    }
)
