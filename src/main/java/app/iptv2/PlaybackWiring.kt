package app.iptv2

import app.stream.PlaybackController
import app.ui.home.PlayerCallbacks

/**
 * The engine slots the view model fills besides its status and loading ones, on every engine it
 * creates: the live transport preference (iptv_live_format), the buffer and User-Agent settings,
 * the give-up message, and in "auto" mode the hand-off to VLC (PlayerCallbacks) for streams
 * ExoPlayer cannot play and for hosts remembered in iptv_vlc_content.
 */
internal fun PlaybackController.wirePlayback(viewModel: IptvViewModel) {
    val prefs = viewModel.storage.prefs
    livePreferenceProvider = { prefs.getString("iptv_live_format", "auto") ?: "auto" }
    setBufferMs(prefs.getInt("iptv_buffer_size", 30000))
    userAgentOverride = prefs.getString("iptv_user_agent", "") ?: ""
    progressListener = { message -> viewModel.setStatusMessage(message) }
    urlFilter = { url -> PlayerCallbacks(viewModel, 2).invoke(url) as Boolean }
    if (viewModel.storage.getPlayerEngine() == "auto") errorListener = { message -> PlayerCallbacks(viewModel, 1).invoke(message) }
}
