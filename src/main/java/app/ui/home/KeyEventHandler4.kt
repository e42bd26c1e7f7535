/*
 * A single Function1 that acts as either a key handler or a focus-change handler, depending on
 * which constructor built it. The two-argument constructor stores a callback and a mode. The
 * no-argument constructor fixes mode 2 and leaves target null, and target is a public var that can
 * be assigned later.
 */
package app.ui.home

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// mode 0: runs the target on a key press; mode 1: steps the target by -1/+1 on left/right;
// any other mode: stores a focus flag on the target
class KeyEventHandler4 : Function1<Any, Any> {
    val mode: Int
    var target: Any? = null

    constructor() {
        mode = 2
    }

    constructor(target: Function<*>, mode: Int) {
        this.mode = mode
        this.target = target
    }

    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val event = p1 as KeyEvent
                // Only a key-down of D-pad up runs the Function0 target. Everything else returns
                // false, so the event is not consumed.
                return if (event.type == KeyEventType.KeyDown && Key(event.nativeKeyEvent.keyCode) == Key.DirectionUp) {
                    (target as Function0<*>).invoke()
                    true
                } else {
                    false
                }
            }
            1 -> {
                val event = p1 as KeyEvent
                // Key-up events are rejected first, so one press steps the target only once
                // instead of on both down and up.
                if (event.type != KeyEventType.KeyDown) return false
                val key = Key(event.nativeKeyEvent.keyCode)
                val onStep = target as Function1<Int, *>
                return when {
                    key == Key.DirectionLeft -> {
                        onStep.invoke(-1)
                        true
                    }
                    key == Key.DirectionRight -> {
                        onStep.invoke(1)
                        true
                    }
                    else -> false
                }
            }
            else -> {
                // Here p1 must be a Boolean, and it is stored in the target's c property. While
                // target is still null, the safe call makes this branch do nothing.
                val focused = p1 as Boolean
                (target as v0.w_2?)?.c = focused
            }
        }
        // Only the focus-flag branch reaches this line, since the key modes return a Boolean
        // earlier.
        return Unit
    }
}
