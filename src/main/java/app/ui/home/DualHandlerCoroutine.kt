/*
 * Sends a long press to onStart and a plain tap to onEnd inside the given pointer input scope.
 */
package app.ui.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun DualHandlerCoroutine(
    scope: PointerInputScope,
    onStart: () -> Unit,
    onEnd: () -> Unit,
) = scope.detectTapGestures(
    onLongPress = { onStart() },
    onTap = { onEnd() },
)
