/*
 * Renders the list-row cards for channels, movies and series, and a screen composable that hosts
 * SearchScreenContent. Each card keeps its own focus flag, set by onFocusChanged, which switches
 * the row background and the title color; a click calls the caller's onClick. Artwork is loaded
 * with Coil when the item's image string is non-empty; otherwise a Material icon takes its place.
 * The screen remembers the query and results state, requests focus once when
 * AppNavigation.isTvDevice is true, and draws SearchScreenContent inside
 * ComposeUtils.BackgroundScreen.
 */
package app.ui.home

import androidx.navigation.NavHostController

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VideoLibrary
import app.navigation.AppNavigation
import ui.ComposeUtils
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.Series
import r2.AccentColor
import r2.CardBackground
import r2.CardBackgroundFocused
import r2.TextPrimary
import r2.TextSecondary
import app.iptv2.IptvViewModel

@Composable
fun ChannelCard(channel: Channel, onClick: () -> Unit) {
    // Per-card focus flag kept across recompositions by remember; only the onFocusChanged callback
    // below writes it.
    var isFocused by remember { mutableStateOf(false) }

    // onFocusChanged sits before clickable so it observes the focus target that clickable adds.
    // background comes before padding, so the 12.dp inset lies inside the rounded colored area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused = it.isFocused }
            .clickable { onClick() }
            .background(if (isFocused) CardBackgroundFocused else CardBackground, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // An empty logo string skips the image request and shows the TV icon at the same 36.dp
        // size.
        if (channel.tvgLogo.length > 0) {
            // Asks Coil for a 72x72 pixel decode for the 36.dp circle and crops to fill it;
            // crossfade is off, so the logo appears without a fade.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(channel.tvgLogo)
                    .size(72, 72)
                    .crossfade(false)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(36.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        } else {
            Icon(Icons.Filled.Tv, null, modifier = Modifier.size(36.dp), tint = TextSecondary)
        }

        Spacer(Modifier.width(12.dp))

        // weight(1f) gives the text column the width left after the logo, spacer and play badge,
        // so a long name is cut with an ellipsis and the badge stays in view.
        Column(modifier = Modifier.weight(1f)) {
            // Название канала
            Text(
                channel.name,
                color = if (isFocused) AccentColor else TextPrimary,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Категория
            Text(
                channel.groupTitle,
                color = TextSecondary,
                fontSize = 11.sp
            )
        }

        // Play badge: a 16.dp arrow plus 4.dp padding on each side makes a 24.dp square on a 20%
        // alpha accent fill.
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = AccentColor.copy(alpha = 0.2f)
        ) {
            Icon(
                Icons.Filled.PlayArrow,
                null,
                modifier = Modifier.padding(4.dp).size(16.dp),
                tint = AccentColor
            )
        }
    }
    // Emitted after the Row, so the 4.dp gap falls below each card, outside the focused
    // background.
    Spacer(Modifier.height(4.dp))
}

@Composable
fun MovieCard(movie: Movie, onClick: () -> Unit) {
    var isFocused by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused = it.isFocused }
            .clickable { onClick() }
            .background(if (isFocused) CardBackgroundFocused else CardBackground, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // The 48x64.dp poster slot gets a 96x128 pixel request, the same 3:4 ratio. A missing
        // poster shows a 48.dp square icon instead, so rows without art are 16.dp shorter in the
        // image slot.
        if (movie.logo.length > 0) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(movie.logo)
                    .size(96, 128)
                    .crossfade(false)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(48.dp, 64.dp).clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop
            )
        } else {
            Icon(Icons.Filled.Movie, null, modifier = Modifier.size(48.dp), tint = TextSecondary)
        }

        Spacer(Modifier.width(12.dp))

        Column(modifier = Modifier.weight(1f)) {
            Text(
                movie.name,
                color = if (isFocused) AccentColor else TextPrimary,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The year line is left out when empty, so the title is then the only text in the
            // column.
            if (movie.year.length > 0) {
                Text(
                    movie.year,
                    color = TextSecondary,
                    fontSize = 11.sp
                )
            }
        }

        Surface(
            shape = RoundedCornerShape(4.dp),
            color = AccentColor.copy(alpha = 0.2f)
        ) {
            Icon(
                Icons.Filled.PlayArrow,
                null,
                modifier = Modifier.padding(4.dp).size(16.dp),
                tint = AccentColor
            )
        }
    }
    Spacer(Modifier.height(4.dp))
}

@Composable
fun SeriesCard(series: Series, onClick: () -> Unit) {
    var isFocused by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused = it.isFocused }
            .clickable { onClick() }
            .background(if (isFocused) CardBackgroundFocused else CardBackground, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // Same layout and sizes as MovieCard, reading cover instead of logo and falling back to
        // the library icon.
        if (series.cover.length > 0) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(series.cover)
                    .size(96, 128)
                    .crossfade(false)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(48.dp, 64.dp).clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop
            )
        } else {
            Icon(Icons.Filled.VideoLibrary, null, modifier = Modifier.size(48.dp), tint = TextSecondary)
        }

        Spacer(Modifier.width(12.dp))

        Column(modifier = Modifier.weight(1f)) {
            Text(
                series.name,
                color = if (isFocused) AccentColor else TextPrimary,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Like the movie card, an empty year hides the second line.
            if (series.year.length > 0) {
                Text(
                    series.year,
                    color = TextSecondary,
                    fontSize = 11.sp
                )
            }
        }

        Surface(
            shape = RoundedCornerShape(4.dp),
            color = AccentColor.copy(alpha = 0.2f)
        ) {
            Icon(
                Icons.Filled.PlayArrow,
                null,
                modifier = Modifier.padding(4.dp).size(16.dp),
                tint = AccentColor
            )
        }
    }
    Spacer(Modifier.height(4.dp))
}

@Composable
fun AccountScreen(navController: NavHostController, viewModel: IptvViewModel?) {
    // Both holders are owned here and passed down as MutableState, so the typed text and the last
    // results survive recompositions of SearchScreenContent. The results are a triple of three
    // lists, or null before any search.
    val query = remember { mutableStateOf("") }
    val results = remember { mutableStateOf<Triple<List<*>, List<*>, List<*>>?>(null) }

    // Read during composition, but the effect below uses only the value from the first run,
    // because its Unit key never changes.
    val autoFocus = AppNavigation.isTvDevice(currentComposer)
    val focusRequester = remember { FocusRequester() }
    // Runs once after the first composition, after the content below has been composed, and only
    // then asks for focus.
    LaunchedEffect(Unit) {
        if (autoFocus) {
            focusRequester.requestFocus()
        }
    }
    ComposeUtils.BackgroundScreen(Modifier) {
        // viewModel must be non-null here; a null value throws NullPointerException during
        // composition.
        SearchScreenContent(navController, viewModel!!, focusRequester, query, results)(currentComposer, 1)
    }
}
