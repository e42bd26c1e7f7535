/*
 * Holds a one-argument callback over two states: kind 0 filters PIN typing, and any other kind
 * builds the player view. Kind 0 returns Unit, and the other kinds return the created view.
 */
package app.compose

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import app.stream.PlaybackController

// kind 0 filters PIN input, any other kind creates the player view.
@Suppress("UNCHECKED_CAST")
class PinInputHandler(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val input = arg as String
                // Accepts at most four digits; for example, "12a" and "12345" are dropped and
                // leave both states untouched, while an empty input passes and clears the field.
                if (input.length <= 4 && input.all { Character.isDigit(it) }) {
                    (first as MutableState<String>).value = input
                    (second as MutableState<Boolean>).value = false
                }
                return Unit
            }
            else -> {
                val context = arg as Context
                // first must hold a PlaybackController here; the view is stored in second and also
                // returned to the caller.
                val playerView = (first.value as PlaybackController).createVideoView(context)
                playerView.keepScreenOn = true
                (second as MutableState<View>).value = playerView
                return playerView
            }
        }
    }
}
