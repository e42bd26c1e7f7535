/*
 * Wraps Compose tap detection as a suspend function over a pointer-input scope, forwarding each
 * long press and tap to the supplied callbacks.
 */
package app.ui.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
    val onLongPress: () -> Unit,
    val onTap: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onLongPress = { onLongPress() },
            onTap = { onTap() }
        )
    }
}
