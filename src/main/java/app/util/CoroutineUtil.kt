package app.util

import app.stream.PlaybackController

/**
 * The episode actions' name for PlaybackController.playUrl (mask: the $default mask of the call), and the
 * coroutine bodies' result check (kotlin.ResultKt.throwOnFailure, h0.f_2.r).
 */
object CoroutineUtil {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun playStream(player: PlaybackController, url: String, startPosMs: Long, mask: Int) = player.playUrl(url, startPosMs)

    @JvmStatic
    fun throwOnFailure(result: Any?) = h0.f_2.r(result)
}
