/*
 * Suspends for the countdown, so a caller can cancel it during any delay; after the count it
 * re-reads playing and asks the view model for the next episode, and only a non-null episode
 * changes the title, the flags and playback.
 */
package app.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.iptv2.IptvViewModel
import app.stream.PlaybackController
import kotlinx.coroutines.delay

// Next-episode countdown: while [playing] is set, counts [remaining] down from 8 once per second,
// then switches the title and playback to the view model's episode.
internal class EpisodeCountdownCoroutine(
    private val viewModel: IptvViewModel,
    private val playing: MutableState<Boolean>,
    private val remaining: MutableIntState,
    private val title: MutableState<String>,
    private val castAutoplayPelt: MutableState<Boolean>,
    private val playState: MutableState<Any?>,
    private val playerState: MutableState<Any?>,
) {

    suspend fun run() {
        if (playing.value) {
            remaining.intValue = 8
            // The loop re-reads remaining on each pass, so another writer setting it to 0 or below
            // ends the wait early.
            while (remaining.intValue > 0) {
                delay(1000L)
                val next = remaining.intValue - 1
                remaining.intValue = next
            }
            // Checked again because playing may be cleared during the roughly eight seconds of
            // delay.
            if (playing.value) {
                val talker = viewModel.nextEpisode()
                if (talker != null) {
                    val serial = viewModel.currentSeries
                    val prefix = serial?.seriesName ?: ""
                    val mark = talker.name
                    title.value = "$prefix - $mark"
                    val stopped = false
                    playing.value = stopped
                    castAutoplayPelt.value = stopped
                    playState.value = stopped
                    (playerState.value as PlaybackController).playUrl(talker.url)
                }
            }
        }
    }
}
