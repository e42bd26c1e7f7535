package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.ui.home.ChannelAction
import app.ui.home.ChannelCard
import app.ui.home.ComposeSlotButtons
import app.ui.home.MovieCard
import app.ui.home.OpenMovieAction
import app.ui.home.OpenSeriesAction
import app.ui.home.SectionHeaderItem
import app.ui.home.SeriesCard
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.Series

// The rows ListCallbacks builds for the search results (kind 5): the search cards of ContentCards.kt under their section headers

/** "Canais/Filmes/Séries (n)" over a non-empty result section */
@Composable
fun LazyItemScope.SectionHeader(items: List<*>) =
    SectionHeaderItem(when (items.first()) { is Channel -> 0; is Movie -> 1; else -> 2 }, items)(this, currentComposer, 1)

/** One result card; a click opens the channel in the player, or the movie's or series' details */
@Composable
fun SectionCard(items: List<*>, navController: NavController, index: Int) {
    when (val item = items[index]) {
        is Channel -> ChannelCard(item, remember(navController, item) { ChannelAction(navController, item, 1) })
        is Movie -> {
            val open = remember(navController, item) { OpenMovieAction(navController as NavHostController, item, 3) }
            MovieCard(item) { open.invoke() }
        }
        is Series -> {
            val open = remember(navController, item) { OpenSeriesAction(navController, item, 0) }
            SeriesCard(item) { open.invoke() }
        }
    }
}

@Composable
fun LazyItemScope.SectionSpacer() = ComposeSlotButtons.Spacer20A(this)

@Composable
fun LazyItemScope.EmptySections() = ComposeSlotButtons.NoResultsMsg(this)
