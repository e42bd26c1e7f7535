/*
 * Renders a series detail page in two layouts, a compact one and a wider one for television UI
 * mode, which SeriesScreen picks once from the system UiModeManager. SeriesScreen resolves the
 * Series from a details load or the view model's cached catalog, owns the selected season index,
 * and passes both down to SeriesDetails or SeriesHeader. Both layouts show poster, metadata,
 * ExpandablePlot and ResumeSection above a season picker and an EpisodeItem list. Season picks
 * only travel upward through onSeasonSelected, and every playback goes through
 * viewModel.playEpisode with a season's episode list and an index into it. Each interactive
 * element keeps its own focus flag from onFocusChanged to restyle itself for remote or keyboard
 * navigation.
 */
package app.ui.home

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welnozo.player.data.models.Episode
import com.welnozo.player.data.models.Season
import com.welnozo.player.data.models.Series
import app.ui.components.BackdropBackground
import app.ui.theme.ColorTokens
import app.iptv2.IptvViewModel

// ─── EPISODE ITEM COM FOCUS ──────────────────────────────────────────────────

@Composable
fun EpisodeItem(
    episode: Episode,
    onClick: () -> Unit
) {
    // Per-row focus flag, set only by onFocusChanged below; it drives the background, border,
    // badge colors, title color and trailing icon tint, so every highlight in this row follows
    // this one value.
    var isFocused by remember { mutableStateOf(false) }

    // Modifier order matters here: onFocusChanged sits before clickable so it sees the focus state
    // of the clickable's focus target, background and border come after so the highlight fills the
    // clickable bounds, and padding is last so the 12dp inset lies inside the highlighted rounded
    // shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused = it.isFocused }
            .clickable(onClick = onClick)
            .background(
                if (isFocused) ColorTokens.primaryContainer else Color.Transparent,
                RoundedCornerShape(8.dp)
            )
            .border(
                width = if (isFocused) 1.dp else 0.dp,
                color = if (isFocused) ColorTokens.primary else Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading 40dp badge swaps its colors on focus: primary fill with a surface-tinted icon
        // when focused, surface fill with a primary icon otherwise.
        Surface(
            modifier = Modifier.size(40.dp),
            shape = RoundedCornerShape(8.dp),
            color = if (isFocused) ColorTokens.primary else ColorTokens.surface
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // No content description because this icon is decorative; the trailing icon
                // carries the "Play" label.
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = null,
                    tint = if (isFocused) ColorTokens.surface else ColorTokens.primary
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column whatever width is left between the badge and the
        // trailing icon, so a long title ellipsizes instead of pushing the icon out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = episode.name,
                color = if (isFocused) ColorTokens.primary else ColorTokens.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // An empty plot composes no second Text at all, so the row shrinks to the title's
            // height rather than reserving a blank line.
            if (episode.plot.isNotEmpty()) {
                Text(
                    text = episode.plot,
                    color = ColorTokens.outline,
                    fontSize = 12.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // Trailing play icon follows the same focus flag: primary when focused, outline otherwise.
        Icon(
            imageVector = Icons.Default.PlayArrow,
            contentDescription = "Play",
            modifier = Modifier.size(24.dp),
            tint = if (isFocused) ColorTokens.primary else ColorTokens.outline
        )
    }
}

// ─── SERIES DETAILS COM FOCUS ─────────────────────────────────────────────

@Composable
fun SeriesDetails(
    series: Series,
    index: Int,
    onSeasonSelected: (Int) -> Unit,
    navigator: NavController,
    viewModel: IptvViewModel
) {
    // Compact layout. index is the selected season position owned by the caller; an index with no
    // matching season shows no episode count and an empty list, because both lookups below use
    // getOrNull.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // ─── Header Compacto (Poster + Info lado a lado) ───────────────────
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Poster
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(120.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorTokens.surface)
            ) {
                // With an empty cover URL no image is requested, leaving the surface-colored
                // 80x120 box as the placeholder.
                if (series.cover.isNotEmpty()) {
                    AsyncImage(
                        model = series.cover,
                        contentDescription = series.name,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // Info ao lado
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // Title gets up to two lines here, unlike the single line in the TV layout.
                Text(
                    text = series.name,
                    color = ColorTokens.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                // Metadata row where each part is composed only when its string is non-empty, so
                // missing fields leave no gap.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (series.year.isNotEmpty()) {
                        Text(
                            text = series.year,
                            color = ColorTokens.onSurfaceVariant,
                            fontSize = 11.sp
                        )
                    }

                    // weight(1f, fill = false) lets the genre shrink and ellipsize when the row is
                    // crowded while taking only its natural width otherwise, so the rating that
                    // follows stays visible.
                    if (series.genre.isNotEmpty()) {
                        Text(
                            text = series.genre,
                            color = ColorTokens.outline,
                            fontSize = 11.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f, fill = false)
                        )
                    }

                    // Star and rating value appear together, only when the rating string is
                    // non-empty.
                    if (series.rating.isNotEmpty()) {
                        Icon(
                            imageVector = Icons.Default.Star,
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = ColorTokens.primary
                        )
                        Text(
                            text = series.rating,
                            color = ColorTokens.primary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                if (series.plot.isNotEmpty()) {
                    // Plot at 10sp with 14sp line height; the 120f becomes a 120dp maximum height
                    // once the plot is showing in full.
                    ExpandablePlot(series.plot, 10.sp, 14.sp, 120f)
                }

                // Botão de Retoma de Reprodução
                Spacer(modifier = Modifier.height(6.dp))
                // compact = true picks the smaller button sizes and skips the automatic focus
                // request on the resume button.
                ResumeSection(series, navigator, viewModel, compact = true)
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // ─── Temporadas ───────────────────────────────────────────────────────
        if (series.seasons.isNotEmpty()) {
            // Season chips scroll horizontally; only composed when the series has seasons.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The chip's position in series.seasons is what goes up through onSeasonSelected,
                // so the parent's index lines up with the getOrNull lookups below.
                itemsIndexed(series.seasons) { seasonIndex, s ->
                    SeasonChip(
                        season = s,
                        expanded = seasonIndex == index,
                        onClick = { onSeasonSelected(seasonIndex) }
                    )
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            // getOrNull keeps an out-of-range index from throwing: index 3 on a two-season series
            // shows no count line.
            val season = series.seasons.getOrNull(index)
            if (season != null) {
                Text(
                    text = "${season.episodes.size} episódios",
                    color = ColorTokens.outline,
                    fontSize = 11.sp,
                    modifier = Modifier.padding(bottom = 4.dp)
                )
            }
        }

        // Episódios (Lista ou Carregamento)
        HorizontalDivider(thickness = 1.dp, color = ColorTokens.outline.copy(alpha = 0.2f))
        // The divider and spacer are composed whether or not seasons exist, separating the header
        // from the list or loading area.
        Spacer(modifier = Modifier.height(4.dp))

        // An empty seasons list shows the loading message; this branch cannot tell a series with
        // no seasons from one whose details have not arrived.
        if (series.seasons.isNotEmpty()) {
            val season = series.seasons.getOrNull(index)
            // weight(1f) gives the episode list all remaining height in the column, so it scrolls
            // on its own beneath the fixed header.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                if (season != null) {
                    // Each row passes the whole season list plus its own position to playEpisode,
                    // the same argument shape ResumeSection uses.
                    itemsIndexed(season.episodes) { episodeIndex, episode ->
                        EpisodeItem(
                            episode = episode,
                            onClick = { viewModel.playEpisode(series, season.episodes, episodeIndex, navigator) }
                        )
                    }
                }
            }
        } else {
            // The loading box also takes the remaining height so the message is centered in the
            // space the list would occupy.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Carregando episódios...",
                    color = ColorTokens.outline
                )
            }
        }
    }
}

// ─── EXPANDABLE PLOT ───────────────────────────────────────────────────────

// Com foco ou expandido, mostra o texto inteiro com rolagem até a altura máxima
@Composable
@JvmName("ExpandablePlot")
fun ExpandablePlot(
    text: String,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    collapsedHeight: Float
) {
    // expanded flips on each click and stays set after focus leaves; focused only holds while the
    // plot box has focus.
    var expanded by remember { mutableStateOf(false) }
    var focused by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // Full text shows when either flag is set, so merely moving focus onto the plot reveals it,
    // and a click keeps it open after focus moves away.
    val showFull = expanded || focused

    // The height cap and scrolling apply only in full mode; collapsed height comes from the
    // two-line limit. With 120f the full plot is capped at 120dp and the rest is reached by
    // scrolling. heightIn precedes clip and border so the outline traces the capped box,
    // onFocusChanged precedes focusable so it observes that target, and padding follows
    // verticalScroll so the 4dp inset belongs to the scrolled content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (showFull) Modifier.heightIn(max = collapsedHeight.dp)
                else Modifier
            )
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = if (focused) 1.dp else 0.dp,
                color = if (focused) ColorTokens.primary else Color.Transparent,
                shape = RoundedCornerShape(6.dp)
            )
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            .clickable { expanded = !expanded }
            .then(
                if (showFull) Modifier.verticalScroll(scrollState)
                else Modifier
            )
            .padding(if (showFull) 4.dp else 0.dp)
    ) {
        // In full mode maxLines is unbounded with Clip so the whole text is laid out and scrolled;
        // collapsed it is two lines ending in an ellipsis.
        Text(
            text = text,
            color = ColorTokens.onSurfaceVariant,
            fontSize = fontSize,
            lineHeight = lineHeight,
            maxLines = if (showFull) Int.MAX_VALUE else 2,
            overflow = if (showFull) TextOverflow.Clip else TextOverflow.Ellipsis
        )
    }
}

// ─── SEASON CHIP ──────────────────────────────────────────────────────────

@Composable
fun SeasonChip(
    season: Season,
    expanded: Boolean,
    onClick: () -> Unit
) {
    // Focus flag for this chip alone, set by onFocusChanged on the Surface.
    var focused by remember { mutableStateOf(false) }

    // Selection outranks focus: a selected chip keeps the 0.2-alpha fill even while focused, and
    // only an unselected focused chip gets the lighter 0.1-alpha fill.
    val bgColor = when {
        expanded -> ColorTokens.primary.copy(alpha = 0.2f)
        focused -> ColorTokens.primary.copy(alpha = 0.1f)
        else -> ColorTokens.surface
    }

    Surface(
        modifier = Modifier
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        color = bgColor,
        border = BorderStroke(
            1.dp,
            when {
                // Border follows the same priority: primary for the selected chip, primaryLight
                // for a focused one, transparent otherwise.
                expanded -> ColorTokens.primary
                focused -> ColorTokens.primaryLight
                else -> Color.Transparent
            }
        )
    ) {
        // Text color depends on focus only, so a selected but unfocused chip keeps onSurface text.
        Text(
            text = season.name,
            color = if (focused) ColorTokens.primary else ColorTokens.onSurface,
            modifier = Modifier.padding(8.dp)
        )
    }
}

// ─── SEASON ITEM ──────────────────────────────────────────────────────────

@Composable
fun SeasonItem(
    season: Season,
    selected: Boolean,
    onClick: () -> Unit
) {
    // List-row variant of the season picker used by the TV layout; focus is tracked the same way
    // as in SeasonChip.
    var focused by remember { mutableStateOf(false) }

    Text(
        text = season.name,
        color = when {
            // Selection outranks focus for the text color; bold weight and the background tint
            // depend on selection alone, so focus on an unselected row shows only as primaryLight
            // text.
            selected -> ColorTokens.primary
            focused  -> ColorTokens.primaryLight
            else     -> ColorTokens.onSurfaceVariant
        },
        fontSize = 14.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .background(
                if (selected) ColorTokens.primary.copy(alpha = 0.1f) else Color.Transparent,
                RoundedCornerShape(8.dp)
            )
            .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp)
    )
}

// ─── RESUME SECTION ─────────────────────────────────────────────────────────────

private data class SeriesResumeData(
    val episode: Episode,
    val episodes: List<Episode>,
    val index: Int,
    val progress: Int
)

/**
 * Shows a resume button when the watch history holds progress on an episode of this series, a
 * favorite toggle, and the resume episode's name; compact selects sizes and whether the resume
 * button takes focus when it appears.
 */
@Composable
private fun ResumeSection(
    series: Series,
    navigator: NavController,
    viewModel: IptvViewModel,
    compact: Boolean
) {
    /**
     * Collecting watchHistory as state makes the resume button appear, vanish or change its
     * percentage whenever the history flow emits.
     */
    val watchHistoryItems by viewModel.watchHistory.collectAsState()

    // Primeiro item do histórico com progresso que pertence a esta série
    val resumeData = remember(series, watchHistoryItems) {
        // Keyed on series and the history list, so the search reruns only when one of them
        // changes.
        var found: SeriesResumeData? = null
        // History is scanned in the order the flow provides and the labeled break stops at the
        // first match, so that order decides which episode resumes; entries with position 0 are
        // skipped.
        search@ for (item in watchHistoryItems) {
            if (item.position > 0) {
                for (season in series.seasons) {
                    // An episode matches when its url equals the history entry's contentId;
                    // seasons are tried in list order and the first hit wins.
                    val episodeIndex = season.episodes.indexOfFirst { it.url == item.contentId }
                    if (episodeIndex >= 0) {
                        // Percent watched: position 1800 of duration 3600 gives 0.5 * 100 = 50. A
                        // duration of 0 or less yields 0 instead of dividing, and coerceIn clamps
                        // a position past the end, e.g. 4000 of 3600 giving 111, down to 100.
                        val progress = if (item.duration > 0) {
                            ((item.position.toFloat() / item.duration) * 100).toInt()
                                .coerceIn(0, 100)
                        } else 0
                        // Keeps the matched season's full episode list and index so the resume
                        // button calls playEpisode the same way an episode row does.
                        found = SeriesResumeData(season.episodes[episodeIndex], season.episodes, episodeIndex, progress)
                        break@search
                    }
                }
            }
        }
        found
    }

    /**
     * Button height, text size and icon size all switch together on compact.
     */
    val buttonHeight = if (compact) 30.dp else 36.dp
    val fontSize = if (compact) 11.sp else 14.sp
    val iconSize = if (compact) 12.dp else 16.dp
    /**
     * One requester for the composable's lifetime, attached only to the resume button.
     */
    val focusRequester = remember { FocusRequester() }

    /**
     * Keyed on whether resume data exists rather than on its contents, so a progress update does
     * not request focus again; in the non-compact layout the button is focused once when it
     * appears, giving the remote a starting point.
     */
    LaunchedEffect(resumeData != null, compact) {
        if (resumeData != null && !compact) {
            focusRequester.requestFocus()
        }
    }

    Column(modifier = Modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(if (compact) 6.dp else 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The resume button's own focus flag is declared inside this branch, so it is dropped
            // and starts over as false whenever the button leaves and re-enters composition.
            if (resumeData != null) {
                // Botão Resumir com Foco
                var isFocused by remember { mutableStateOf(false) }
                // Plays the matched episode from the matched season's list; the label is the
                // computed percentage, e.g. "50%".
                Button(
                    onClick = {
                        viewModel.playEpisode(series, resumeData.episodes, resumeData.index, navigator)
                    },
                    modifier = Modifier
                        .height(buttonHeight)
                        .focusRequester(focusRequester)
                        .onFocusChanged { isFocused = it.isFocused },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isFocused) ColorTokens.primaryLight else ColorTokens.primary
                    ),
                    contentPadding = PaddingValues(horizontal = if (compact) 10.dp else 14.dp, vertical = 2.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize)
                    )
                    Text(
                        text = "${resumeData.progress}%",
                        fontSize = fontSize
                    )
                }
            }

            // Botão de Favorito
            var isFavorite by remember { mutableStateOf(viewModel.isFavorite(series.id)) }
            // The favorite's initial state is read once through remember; after that it changes
            // only through the click handler below.
            var favoriteFocused by remember { mutableStateOf(false) }
            // On click the flag is read back from the view model right after toggling instead of
            // being inverted locally, so the icon reflects whatever isFavorite reports.
            OutlinedButton(
                onClick = {
                    viewModel.toggleFavorite(series)
                    isFavorite = viewModel.isFavorite(series.id)
                },
                modifier = Modifier
                    .height(buttonHeight)
                    .onFocusChanged { favoriteFocused = it.isFocused },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = if (favoriteFocused) ColorTokens.primary.copy(alpha = 0.15f) else Color.Transparent
                ),
                border = BorderStroke(
                    1.dp,
                    when {
                        // Favorite outranks focus for the border color; focus alone shows as
                        // primaryLight, and neither gives the outline color.
                        isFavorite -> ColorTokens.primary
                        favoriteFocused -> ColorTokens.primaryLight
                        else -> ColorTokens.outline
                    }
                ),
                contentPadding = PaddingValues(horizontal = if (compact) 10.dp else 12.dp, vertical = 2.dp)
            ) {
                Icon(
                    imageVector = if (isFavorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
            }
        }

        // The episode name under the buttons tells the user which episode the resume button will
        // play.
        if (resumeData != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = resumeData.episode.name,
                color = ColorTokens.outline,
                fontSize = if (compact) 10.sp else 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

// ─── SERIES SCREEN COM FOCUS ──────────────────────────────────────────────────

@Composable
fun SeriesScreen(
    navController: NavController,
    viewModel: IptvViewModel,
    id: String
) {
    // Starts null, so the cached catalog entry, if any, is shown until the details load finishes.
    var loadedSeries by remember { mutableStateOf<Series?>(null) }
    // Season positions are zero-based, so the first season is selected initially; this state is
    // shared by both layouts.
    val selectedSeason = remember { mutableIntStateOf(0) }
    // Looked up again on every recomposition; null when the catalog has no series with this id.
    val cachedSeries = viewModel.catalog.seriesList.firstOrNull { it.id == id }

    val context = LocalContext.current
    // UI mode is read once and remembered with no key, so the layout choice stays fixed for this
    // composition even if the mode changes later.
    val isTV = remember {
        val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        uiMode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    // Keyed on id so a new id reloads; a null result falls back to the cached entry as it was when
    // this effect started.
    LaunchedEffect(id) {
        loadedSeries = viewModel.loadSeriesDetails(id) ?: cachedSeries
    }

    // Loaded details win over the cached entry; only when both are null does the spinner below
    // show.
    val series: Series? = loadedSeries ?: cachedSeries

    if (series == null) {
        // Carregando...
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = ColorTokens.primary)
        }
        // Early return: nothing else is composed until a series is available.
        return
    }

    val backdrop = series.backdrop
    // isBlank treats a whitespace-only backdrop as missing and falls back to the cover, unlike the
    // isNotEmpty checks used elsewhere in this file.
    BackdropBackground(if (backdrop.isBlank()) series.cover else backdrop, null) {
        // Both layouts receive the same series, selected index and setter, so a season picked in
        // either updates the same state.
        if (isTV) {
            SeriesHeader(
                series = series,
                selectedSeasonIndex = selectedSeason.intValue,
                onSeasonSelected = { selectedSeason.intValue = it },
                navigator = navController,
                viewModel = viewModel
            )
        } else {
            SeriesDetails(
                series = series,
                index = selectedSeason.intValue,
                onSeasonSelected = { selectedSeason.intValue = it },
                navigator = navController,
                viewModel = viewModel
            )
        }
    }
}

// ─── SERIES HEADER (TV) ─────────────────────────────────────────────────────────

@Composable
fun SeriesHeader(
    series: Series,
    selectedSeasonIndex: Int,
    onSeasonSelected: (Int) -> Unit,
    navigator: NavController,
    viewModel: IptvViewModel
) {
    // TV layout: wider padding and a larger poster, with seasons in a vertical list on the left
    // and episodes filling the right.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 48.dp, vertical = 16.dp)
    ) {
        // ─── Header Horizontal ───────────────────────────────────────
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Poster
            Box(
                modifier = Modifier
                    .width(130.dp)
                    .height(190.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(ColorTokens.surface)
                    .border(1.dp, ColorTokens.primary.copy(alpha = 0.3f), RoundedCornerShape(10.dp))
            ) {
                // With an empty cover URL the surface-colored box with its faint primary border
                // stays as the placeholder.
                if (series.cover.isNotEmpty()) {
                    AsyncImage(
                        model = series.cover,
                        contentDescription = series.name,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // Info ao lado
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // Title limited to one line here, unlike the compact layout's two.
                Text(
                    text = series.name,
                    color = ColorTokens.onSurface,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same shrink-without-fill rule as the compact row, keeping the rating and
                    // season count after it visible.
                    if (series.genre.isNotEmpty()) {
                        Text(
                            text = series.genre,
                            color = ColorTokens.primary,
                            fontSize = 14.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f, fill = false)
                        )
                    }

                    // Star and rating are grouped in their own row so they keep a tighter 4dp gap
                    // than the 12dp between metadata parts.
                    if (series.rating.isNotEmpty()) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Default.Star,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = ColorTokens.primary
                            )
                            Text(
                                text = series.rating,
                                color = ColorTokens.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }

                    // Season count, e.g. "3 Temporada(s)" for three seasons; hidden when there are
                    // none.
                    if (series.seasons.isNotEmpty()) {
                        Text(
                            text = "${series.seasons.size} Temporada(s)",
                            color = ColorTokens.outline,
                            fontSize = 13.sp
                        )
                    }
                }

                if (series.plot.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(6.dp))
                    // Larger text at 13sp with 18sp line height; the full-mode cap stays 120dp.
                    ExpandablePlot(series.plot, 13.sp, 18.sp, 120f)
                }

                Spacer(modifier = Modifier.height(8.dp))
                // compact = false makes the resume button request focus when it appears.
                ResumeSection(series, navigator, viewModel, compact = false)
            }
        }

        // Spacing and divider separate the header from the season and episode panes.
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(thickness = 1.dp, color = ColorTokens.outline.copy(alpha = 0.2f))
        Spacer(modifier = Modifier.height(8.dp))

        // ─── Temporadas e Episódios ─────────────────────────────────────────
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // The 260dp season pane and its spacer exist only when seasons exist, so otherwise the
            // episode area spans the full width.
            if (series.seasons.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .width(260.dp)
                        .fillMaxHeight()
                        .background(ColorTokens.surfaceVariant.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                        .padding(8.dp)
                ) {
                    // Each row reports its position in series.seasons, matching the getOrNull
                    // lookup used for the episode pane.
                    itemsIndexed(series.seasons) { seasonIndex, s ->
                        SeasonItem(
                            season = s,
                            selected = seasonIndex == selectedSeasonIndex,
                            onClick = { onSeasonSelected(seasonIndex) }
                        )
                    }
                }
                Spacer(modifier = Modifier.width(20.dp))
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                if (series.seasons.isNotEmpty()) {
                    // An index without a season gives null, which hides the count line and leaves
                    // the list below empty instead of throwing.
                    val season = series.seasons.getOrNull(selectedSeasonIndex)
                    if (season != null) {
                        Text(
                            text = "${season.episodes.size} episódios",
                            color = ColorTokens.outline,
                            fontSize = 14.sp,
                            modifier = Modifier.padding(start = 12.dp, bottom = 8.dp)
                        )
                    }
                    // The list is composed even when season is null, so its area stays laid out
                    // but has no rows.
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    ) {
                        if (season != null) {
                            itemsIndexed(season.episodes) { episodeIndex, episode ->
                                EpisodeItem(
                                    episode = episode,
                                    onClick = { viewModel.playEpisode(series, season.episodes, episodeIndex, navigator) }
                                )
                            }
                        }
                    }
                } else {
                    // Same loading message as the compact layout, shown whenever the seasons list
                    // is empty.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Carregando episódios...",
                            color = ColorTokens.outline
                        )
                    }
                }
            }
        }
    }
}
