// Stand-in for the R8 fields of androidx.compose.ui.input.key.Key read from Kotlin (names.md, row t0.a): j_3 Enter, g DirectionCenter (guesses);
// t0.b_2 is KeyEvent, its field a nativeKeyEvent.
package t0

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent

val Key.Companion.j_3: Key get() = Key.Enter
val Key.Companion.g: Key get() = Key.DirectionCenter

typealias b_2 = KeyEvent

val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent
