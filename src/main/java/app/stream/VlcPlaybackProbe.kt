/*
 * Wraps a VlcPlayerEngine as zero-argument probes chosen by kind: 0 swaps a live URL between .m3u8
 * and .ts, restarts it from 0 and returns whether it did; 1 returns player time, 2 its length,
 * others shouldPlay.
 */
package app.stream

// Probes handed out by VlcPlayerEngine; `kind` selects which body runs.
class VlcPlaybackProbe(private val owner: VlcPlayerEngine, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val url = owner.currentUrl
            if (url != null && "/live/" in url) {
                // Only the part before '?' is matched and rewritten, and the query string is
                // reattached unchanged.
                val queryStart = url.indexOf('?')
                val base = if (queryStart >= 0) url.substring(0, queryStart) else url
                val query = if (queryStart >= 0) url.substring(queryStart) else ""
                val other = when {
                    base.endsWith(".m3u8", ignoreCase = true) -> base.dropLast(5) + ".ts" + query // → MPEG-TS
                    base.endsWith(".ts", ignoreCase = true) -> base.dropLast(3) + ".m3u8" + query // → HLS
                    else -> null
                }
                if (other != null) {
                    owner.startPlayback(other, 0L); true
                } else false
            } else false
        }

        1 -> owner.mediaPlayer?.time ?: 0L
        // A negative length, or no player at all, is reported as 0.
        2 -> owner.mediaPlayer?.length?.takeIf { it >= 0L } ?: 0L
        else -> owner.shouldPlay
    }
}
