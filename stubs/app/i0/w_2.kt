// Stand-in for the R8 name i0.w_2: androidx.compose.ui.focus.FocusState (names.md); a() is isFocused.
package i0

import androidx.compose.ui.focus.FocusState

typealias w_2 = FocusState

fun FocusState.a(): Boolean = isFocused
