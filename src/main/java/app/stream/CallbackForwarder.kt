/*
 * Wraps a VlcPlayerEngine as one-argument callbacks chosen by kind: 0 restarts the engine's
 * current URL at the given millisecond position, 1 forwards a buffering flag, and any other kind
 * forwards a message to progressListener.
 */
package app.stream

// Callbacks handed out by VlcPlayerEngine; `kind` selects which body runs.
class CallbackForwarder(private val owner: VlcPlayerEngine, private val kind: Int) : (Any?) -> Any? {
    private fun restart(positionMs: Long) { val url = owner.currentUrl ?: return; owner.startPlayback(url, positionMs) }

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            restart((value as Long))
            Unit
        }

        1 -> {
            owner.onBufferingChanged?.invoke((value as Boolean))
            Unit
        }

        else -> {
            owner.progressListener?.invoke((value as String))
            Unit
        }
    }
}
