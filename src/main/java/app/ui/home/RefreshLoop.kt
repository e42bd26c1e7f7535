/*
 * Serves as a pointerInput block. It starts tap detection on the given scope and hands taps to a
 * ChannelLoopBlock built from that scope, the callback and delayMs.
 */
package app.ui.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class RefreshLoop(private val callback: (Offset) -> Unit, private val delayMs: Long) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val onTap = ChannelLoopBlock(scope, callback, delayMs)
        scope.detectTapGestures(onTap = onTap)
    }
}
