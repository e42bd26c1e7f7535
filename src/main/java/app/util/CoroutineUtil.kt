package app.util

import app.stream.PlaybackController

/** The episode actions' name for PlaybackController.playUrl (mask: the $default mask of the call). */
object CoroutineUtil {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun playStream(player: PlaybackController, url: String, startPosMs: Long, mask: Int) = player.playUrl(url, startPosMs)
}
