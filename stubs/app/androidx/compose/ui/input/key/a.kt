// Stand-in for the R8 name androidx.compose.ui.input.key.a: ui.input.key modifiers (names.md); b is onKeyEvent.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun b(modifier: Modifier, onKeyEvent: (KeyEvent) -> Boolean): Modifier = modifier.onKeyEvent(onKeyEvent)
}
