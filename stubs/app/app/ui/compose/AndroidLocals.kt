// Stand-in for the R8 fields of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (names.md):
// a is LocalConfiguration, b is LocalContext. (The real facade class cannot be named from Kotlin.)
package app.ui.compose

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object AndroidLocals {
    val a get() = LocalConfiguration
    val b get() = LocalContext
}
