// Stand-in for the R8 members of FocusProperties that ListCallbacks calls (names.md): e up, f down, d left, c right.
package app.compose

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

fun FocusProperties.e(requester: FocusRequester) { up = requester }
fun FocusProperties.f(requester: FocusRequester) { down = requester }
fun FocusProperties.d(requester: FocusRequester) { left = requester }
fun FocusProperties.c(requester: FocusRequester) { right = requester }
