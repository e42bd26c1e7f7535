// Stand-in for the R8 name androidx.compose.ui.platform.h1_2: SoftwareKeyboardController (names.md); b() show, a() hide.
package androidx.compose.ui.platform

typealias h1_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.b() = show()
fun SoftwareKeyboardController.a() = hide()
