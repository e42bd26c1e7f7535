package app.ui.stability

import androidx.compose.runtime.Stable

@Stable
interface PlaybackControl {
    fun start()
    fun stop()
}
