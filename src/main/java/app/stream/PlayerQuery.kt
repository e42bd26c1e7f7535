/*
 * Answers one engine query per instance, picked by the kind fixed at construction: user agent, a
 * TS-endpoint retry, position, duration or playWhenReady. Each call reads the engine's current
 * player and URL at that moment.
 */
package app.stream

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.util.Util
import com.welnozo.player.data.models.StreamFormat

/**
 * Consultas ao motor, escolhidas por [kind]:
 * 0 = user agent, 1 = tenta o endpoint TS no lugar do HLS, 2 = posição atual,
 * 3 = duração (0 se desconhecida), outro = playWhenReady.
 */
internal class PlayerQuery(private val engine : PlayerEngine,
                           private val kind : Int) : () -> Any {
    /**
     * Returns Any, so callers cast by kind: String, Boolean or Long.
     */
    override fun invoke() : Any {
        return when (kind) {
            0 -> Util.getUserAgent(engine.app, "SamplePlayer")
            1 -> {
                val url = engine.currentUrl
                var tsUrl : String? = null
                if (url != null) {
                    // Troca a extensão ".m3u8" por ".ts", preservando a query string.
                    val queryStart = url.indexOf('?')
                    val path = if (queryStart >= 0) url.substring(0, queryStart) else url
                    val query = if (queryStart >= 0) url.substring(queryStart) else ""
                    if (path.endsWith(".m3u8", ignoreCase = true)) {
                        tsUrl = path.substring(0, path.length - 5) + ".ts" + query
                    }
                }
                if (tsUrl != null) {
                    Log.d("IPTV", "Falhou em HLS, tentando o endpoint TS: $tsUrl")
                    engine.startPlayback(tsUrl, StreamFormat.TS, engine.userAgent, engine.referrer, engine.startPosMs)
                    // True means a TS retry was started. False means the URL had no ".m3u8" path.
                    true
                } else false
            }
            2 -> engine.exoPlayer?.currentPosition ?: 0L
            3 -> {
                val player = engine.exoPlayer
                val duration = player?.duration
                // A missing player or an unknown duration (C.TIME_UNSET) both report 0.
                if (player == null || duration == C.TIME_UNSET) 0L else duration!!
            }
            else -> engine.exoPlayer?.playWhenReady == true
        }
    }

}
