/*
 * A click handler for one episode: it stores the season's episode list and position in the view
 * model, then opens the player route with the episode URL and a "series - episode" title.
 */
package app.ui.home

import com.welnozo.player.data.models.Episode
import com.welnozo.player.data.models.Season
import com.welnozo.player.data.models.Series
import app.iptv2.IptvViewModel
import androidx.navigation.NavController
import java.net.URLEncoder

/**
 * Plays an episode from a series
 */
class PlayEpisodeAction2(val viewModel: IptvViewModel, val series: Series, val season: Season, val episodeIndex: Int, val navController: NavController, val episode: Episode, val branch: Int) : () -> Unit {
    
    override fun invoke() {
        viewModel.setSeries(series.name, series.cover, season.episodes, episodeIndex)
        // URL-encoding turns "/" into %2F and spaces into "+", so each value stays one route
        // segment.
        val encodedUrl = URLEncoder.encode(episode.url, "UTF-8")
        val encodedTitle = URLEncoder.encode("${series.name} - ${episode.name}", "UTF-8")
        navController.navigate("player/$encodedUrl/$encodedTitle/series")
    }
}
