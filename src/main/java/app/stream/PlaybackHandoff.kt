package app.stream

import com.welnozo.player.data.models.StreamFormat

/**
 * Everything needed to (re)start a stream on a *different* engine.
 * [positionMs] is the current playback position, or the planned start
 * position while the stream has no duration yet.
 */
data class PlaybackHandoff(
    val url: String,
    val format: StreamFormat,
    val userAgent: String,
    val referrer: String,
    val positionMs: Long
)
