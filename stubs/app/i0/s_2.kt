// Stand-in for the R8 name i0.s_2: androidx.compose.ui.focus.FocusRequester (names.md).
package i0

typealias s_2 = androidx.compose.ui.focus.FocusRequester

/** `b()` is requestFocus() */
fun androidx.compose.ui.focus.FocusRequester.b() = requestFocus()
