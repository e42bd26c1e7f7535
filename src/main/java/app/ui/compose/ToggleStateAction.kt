package app.ui.compose

/**
 * Runs one of two behaviours chosen by mode. Each constructor sets mode and payload together, so
 * the casts in invoke always match the payload type.
 */
class ToggleStateAction : () -> Unit {
    val mode: Int
    val value: Boolean
    val payload: Any?

    /** Mode 0: flag + onCallback toggle */
    constructor(callback: BackHandlerCallback, enabled: Boolean) {
        mode = 0
        payload = callback
        value = enabled
    }

    /** Mode 1: conditional action dispatch */
    constructor(action: () -> Unit, enabled: Boolean) {
        mode = 1
        value = enabled
        payload = action
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 sets enabled before calling onCallback, so the callback sees the new
                // value. A null onCallback skips the call.
                val callback = payload as BackHandlerCallback
                callback.enabled = value
                val cb = callback.onCallback
                if (cb != null) cb.invoke()
            }
            else -> {
                if (value) {
                    (payload as () -> Unit).invoke()
                }
            }
        }
    }
}
