/*
 * Renders one episode entry of a lazy list. It takes the episode at index, builds a play action
 * for it and passes both to EpisodeItem.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class EpisodeItemContent(
    val episodes: List<com.welnozo.player.data.models.Episode>,
    val viewModel: app.iptv2.IptvViewModel,
    val series: com.welnozo.player.data.models.Series,
    val season: com.welnozo.player.data.models.Season,
    val navController: androidx.navigation.NavController,
    val mode: Int
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        // index must lie within episodes, or this lookup throws IndexOutOfBoundsException.
        val episode = episodes[index]
        // The action is kept across recompositions and rebuilt only when one of these keys
        // changes, so EpisodeItem keeps the same onClick instance while the keys stay equal.
        val onPlay = remember(viewModel, series, season, index, navController, episode) {
            PlayEpisodeAction2(
                viewModel = viewModel,
                series = series,
                season = season,
                episodeIndex = index,
                navController = navController,
                episode = episode,
                branch = mode
            )
        }
        EpisodeItem(episode = episode, onClick = onPlay)
    }
}
