// Stand-in for the R8 name i0.m_2: androidx.compose.ui.focus.FocusProperties, with its obfuscated setters (names.md).
package i0

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

typealias m_2 = FocusProperties

fun FocusProperties.e(r: FocusRequester) { up = r }
fun FocusProperties.f(r: FocusRequester) { down = r }
fun FocusProperties.c(r: FocusRequester) { right = r }
fun FocusProperties.d(r: FocusRequester) { left = r }
