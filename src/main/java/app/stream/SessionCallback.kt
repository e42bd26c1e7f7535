package app.stream

/**
 * Callbacks do motor, escolhidos por [kind]:
 * 0 = recarrega o stream atual na posição recebida, 1 = repassa o estado de buffering,
 * outro = repassa a mensagem de erro (a última mensagem amigável, se houver).
 */
internal class SessionCallback(
    private val engine : PlayerEngine,
    private val kind : Int
) : (Any?) -> Unit {
    override fun invoke(value : Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Long position; any other value type throws ClassCastException.
                val positionMs = value as Long
                val url = engine.currentUrl
                if (url != null) {
                    engine.startPlayback(url, engine.currentFormat, engine.userAgent, engine.referrer, positionMs)
                }
            }
            1 -> {
                val buffering = value as Boolean
                engine.onBufferingChanged?.invoke(buffering)
            }
            else -> {
                val msg = value as String
                // A stored friendly message takes precedence over the raw one passed in.
                engine.errorListener?.invoke(engine.lastError ?: msg)
            }
        }
    }
}
