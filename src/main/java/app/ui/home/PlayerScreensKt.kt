/*
 * Draws a full-screen video player in Compose on top of a media3 PlayerView, with overlay
 * controls, seek feedback, audio, subtitle and aspect switching, an episode strip for series and a
 * channel list with guide for live streams. PlayerScreen owns nearly all UI state as remembered
 * values and hands slices of it to the smaller composables below as values and callbacks. Data
 * moves one way: two polling loops copy position, duration and tracks from the player into that
 * state, and key presses, clicks and effects write back through the view model or the player.
 * seekBy works on the same state objects as the screen, so the root key handler, the progress bar
 * and the rewind and forward buttons all share one streak and one position. Focus decides which
 * handler sees a key: the root box handles keys only while no overlay is shown, and the overlays
 * take focus as they open.
 */
@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.home

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import playback.PlayerController
import theme.Accent
import theme.AccentLight
import theme.BorderColor
import theme.SurfaceColor
import theme.TextDisabled
import theme.TextMuted
import theme.TextSecondary
import viewmodel.PlayerViewModel

/**
 * Shows a header row that opens and closes a horizontal strip of episode cards; the parent owns
 * the expanded flag and changes it through onToggle and onCollapse. Only the card at currentIndex
 * gets focusRequester, so opening the strip can scroll to that card and focus it, and each card's
 * focus reports its label upward through onFocusLabel.
 */
@Composable
@JvmName("EpisodesPanel")
fun EpisodesPanel(
    episodes: List<Episode>,
    fallbackLogo: String,
    currentIndex: Int,
    expanded: Boolean,
    isTv: Boolean,
    horizontalPadding: Dp,
    bottomPadding: Dp,
    focusRequester: FocusRequester,
    onToggle: () -> Unit,
    onCollapse: () -> Unit,
    onEpisodeClick: (Int) -> Unit,
    onFocusLabel: (String) -> Unit
) {
    // Remembered so the scroll position survives recomposition; the effect below scrolls it and
    // the LazyRow reads it.
    val listState = rememberLazyListState()

    // Runs each time expanded flips, but acts only on opening with a valid index. Scrolling comes
    // first because a lazy row composes only the items in view, and the focus requester is
    // attached only once the current card is composed; with currentIndex -1 (no queue) nothing is
    // scrolled or focused.
    LaunchedEffect(expanded) {
        if (expanded && currentIndex >= 0) {
            listState.scrollToItem(currentIndex)
            focusRequester.requestFocus()
        }
    }

    // The backdrop is darker while the strip is open (alpha 0.92) than while only the header shows
    // (0.55).
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = if (expanded) 0.92f else 0.55f))
    ) {
        // The whole header row is the toggle target, so one click or centre press anywhere on it
        // flips the parent's flag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onToggle() }
                .padding(horizontal = horizontalPadding, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                if (expanded) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
                contentDescription = if (expanded) "Fechar episódios" else "Abrir episódios",
                modifier = Modifier.size(26.dp),
                tint = Accent
            )
            Spacer(Modifier.width(6.dp))
            // The hint with the down arrow appears only while collapsed; when open the header just
            // reads the plain title.
            Text(
                text = if (expanded) "Episódios" else "Episódios  ·  aperte ▼",
                color = if (expanded) Color.White else Color.White.copy(alpha = 0.7f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // The strip is composed only while expanded, so its cards and their focus requester leave
        // composition when it closes.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // onPreviewKeyEvent sees the key before the focused card does; a Down press collapses
            // the strip and returns true so focus does not also move, and every other key returns
            // false and passes on.
            LazyRow(
                modifier = Modifier.onPreviewKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) {
                        onCollapse()
                        true
                    } else {
                        false
                    }
                },
                state = listState,
                contentPadding = PaddingValues(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    top = 6.dp,
                    bottom = bottomPadding
                ),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The list index is what goes back through onEpisodeClick, and the requester goes
                // only to the card whose index equals currentIndex, matching the item the effect
                // above scrolls to.
                itemsIndexed(episodes) { index, episode ->
                    EpisodeCard(
                        episode = episode,
                        fallbackLogo = fallbackLogo,
                        isCurrent = index == currentIndex,
                        isTv = isTv,
                        onClick = { onEpisodeClick(index) },
                        modifier = if (index == currentIndex) Modifier.focusRequester(focusRequester) else Modifier,
                        onFocusLabel = onFocusLabel
                    )
                }
            }
        }
    }
}

/**
 * Draws one episode as a thumbnail with a season and episode badge and a one-line name; focus
 * grows it by 7%, turns the border white and reports a label made of the badge code and the name.
 */
@Composable
fun EpisodeCard(
    episode: Episode,
    fallbackLogo: String,
    isCurrent: Boolean,
    isTv: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    onFocusLabel: (String) -> Unit
) {
    // Local focus flag; it drives the scale, the border width and colour, and the name colour.
    var isFocused by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(if (isFocused) 1.07f else 1f, label = "epScale")
    // Badge code built from the two numbers, for example season 2, episode 5 gives "T2.E5".
    val code = "T${episode.seasonNumber}.E${episode.episodeNumber}"

    // The caller's modifier comes first so its focus requester covers the whole card;
    // onFocusChanged sits before clickable so it observes the focus of the element that clickable
    // makes focusable.
    Column(
        modifier = modifier
            .scale(scale)
            .width(if (isTv) 150.dp else 118.dp)
            .onFocusChanged {
                isFocused = it.isFocused
                // Only a gain of focus reports; the label is the code, a space and the name, for
                // example "T2.E5 Pilot".
                if (it.isFocused) onFocusLabel("$code ${episode.name}")
            }
            .clickable { onClick() }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isTv) 84.dp else 66.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(SurfaceColor)
                .border(
                    if (isFocused) 3.dp else 1.dp,
                    when {
                        isFocused -> Color.White
                        isCurrent -> Accent
                        else -> BorderColor
                    },
                    RoundedCornerShape(6.dp)
                )
        ) {
            // The episode's own logo is used when present, otherwise fallbackLogo; when both are
            // empty no image is requested and only the surface colour shows.
            val logo = episode.logo.ifEmpty { fallbackLogo }
            if (logo.isNotEmpty()) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(logo)
                        .crossfade(true)
                        .build(),
                    contentDescription = episode.name,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
            }
            // The playing episode gets a dark veil with a play icon over its thumbnail.
            if (isCurrent) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.45f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Filled.PlayArrow,
                        contentDescription = "Em reprodução",
                        modifier = Modifier.size(30.dp),
                        tint = Accent
                    )
                }
            }
            // The code badge sits in the bottom-left corner with only its top-right corner
            // rounded.
            Text(
                text = code,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .background(Color.Black.copy(alpha = 0.75f), RoundedCornerShape(topEnd = 5.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The name stays on one line with an ellipsis and is muted unless the card has focus.
        Text(
            text = episode.name,
            modifier = Modifier.padding(top = 4.dp),
            color = if (!isFocused) TextMuted else Color.White,
            fontSize = 11.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Lays out a channel list on the left and a guide on the right over a gradient that fades out
 * toward the video. Focusing a row reports its index through onChannelFocused, which the parent
 * turns into selectedIndex and a guide load; clicking reports through onChannelSelected.
 */
@Composable
fun ChannelListOverlay(
    channels: List<Channel>,
    playingIndex: Int,
    selectedIndex: Int,
    programs: List<*>,
    isTv: Boolean,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    onChannelFocused: (Int) -> Unit,
    onChannelSelected: (Int) -> Unit
) {
    // Scroll state for the channel column, moved to the playing channel when the overlay opens.
    val listState = rememberLazyListState()
    // Single requester given to the row of the playing channel, so the overlay can put focus on
    // it.
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so it runs once each time the overlay enters composition, that is each time
    // the list is opened. A playingIndex of -1 is treated as 0, so focus then starts on the first
    // channel; with no channels nothing is scrolled or focused.
    LaunchedEffect(Unit) {
        if (channels.isNotEmpty()) {
            listState.scrollToItem(playingIndex.coerceAtLeast(0))
            focusRequester.requestFocus()
        }
    }

    // The gradient runs from nearly opaque black on the left to transparent on the right, so the
    // list stays readable while the video shows through on the right.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Color.Black.copy(alpha = 0.92f),
                        Color.Black.copy(alpha = 0.82f),
                        Color.Black.copy(alpha = 0.35f),
                        Color.Transparent
                    )
                )
            )
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        // The channel column takes 38% of the row's width.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.38f)
                .fillMaxHeight()
        ) {
            Text(
                text = "CANAIS",
                color = Accent,
                fontSize = if (isTv) 18.sp else 15.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = "VOLTAR para sair",
                color = Color.White.copy(alpha = 0.5f),
                fontSize = if (isTv) 12.sp else 11.sp
            )
            Spacer(Modifier.height(10.dp))
            // An empty channel list shows a message instead of the column.
            if (channels.isEmpty()) {
                Text(
                    text = "Lista de canais indisponivel",
                    color = TextDisabled,
                    fontSize = 13.sp
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // The requester goes to the row at playingIndex clamped to at least 0, the
                    // same index the opening effect scrolls to, so that row is composed when focus
                    // is requested.
                    itemsIndexed(channels) { index, channel ->
                        ChannelRow(
                            channel = channel,
                            isPlaying = index == playingIndex,
                            isTv = isTv,
                            focusRequester = if (index == playingIndex.coerceAtLeast(0)) focusRequester else null,
                            onFocused = { onChannelFocused(index) },
                            onClick = { onChannelSelected(index) }
                        )
                    }
                }
            }
        }
        Spacer(Modifier.width(16.dp))
        // getOrNull gives null when selectedIndex is out of range, for example -1, and the guide
        // then gets an empty name.
        val channel = channels.getOrNull(selectedIndex)
        Column(
            modifier = Modifier
                .fillMaxWidth(0.52f)
                .fillMaxHeight()
        ) {
            // The last argument is true when the guide shows a channel other than the one playing.
            ChannelGuide(programs, Modifier.fillMaxSize(), channel?.name ?: "", selectedIndex != playingIndex)
        }
    }
}

/**
 * Draws one channel as a round logo, the name and, for the playing channel, a live icon; it
 * reports focus through onFocused and clicks through onClick.
 */
@Composable
fun ChannelRow(
    channel: Channel,
    isPlaying: Boolean,
    isTv: Boolean,
    focusRequester: FocusRequester?,
    onFocused: () -> Unit,
    onClick: () -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged {
                isFocused = it.isFocused
                if (it.isFocused) onFocused()
            }
            .clickable { onClick() }
            .background(
                when {
                    isFocused -> Accent.copy(alpha = 0.25f)
                    isPlaying -> Accent.copy(alpha = 0.12f)
                    else -> Color.Transparent
                },
                RoundedCornerShape(8.dp)
            )
            .border(
                if (isFocused) 2.dp else 0.dp,
                if (isFocused) Accent else Color.Transparent,
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo is requested at 72 by 72 pixels without crossfade, so the image is decoded at a
        // small size for each row.
        if (channel.tvgLogo.isNotEmpty()) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(channel.tvgLogo)
                    .size(72, 72)
                    .crossfade(false)
                    .build(),
                contentDescription = channel.name,
                modifier = Modifier
                    .size(if (isTv) 34.dp else 30.dp)
                    .clip(CircleShape)
                    .background(SurfaceColor),
                contentScale = ContentScale.Crop
            )
        } else {
            // Without a logo URL a round placeholder with a TV icon keeps the same size, so names
            // stay aligned.
            Box(
                modifier = Modifier
                    .size(if (isTv) 34.dp else 30.dp)
                    .clip(CircleShape)
                    .background(SurfaceColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Filled.Tv,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = TextDisabled
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        Text(
            text = channel.name,
            modifier = Modifier.weight(1f),
            color = when {
                isPlaying -> Accent
                isFocused -> Color.White
                else -> TextSecondary
            },
            fontSize = if (isTv) 15.sp else 13.sp,
            fontWeight = if (!isPlaying && !isFocused) FontWeight.Medium else FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        if (isPlaying) {
            Icon(
                Icons.Filled.LiveTv,
                contentDescription = "No ar",
                modifier = Modifier.size(16.dp),
                tint = Accent
            )
        }
    }
}

/**
 * Draws a round icon button that grows by 18% and fills with the accent colour while focused; on
 * gaining focus it sends its contentDescription through onFocusLabel, which PlayerScreen shows
 * under the title. Callers pass onFocusLabel as a trailing lambda.
 */
@Composable
@JvmName("ControlButton")
fun ControlButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier,
    size: Dp,
    iconSize: Dp,
    onFocusLabel: (String) -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(if (isFocused) 1.18f else 1f, label = "btnScale")

    Box(
        modifier = modifier
            .scale(scale)
            .size(size)
            .clip(CircleShape)
            .background(if (isFocused) Accent else Color.White.copy(alpha = 0.12f))
            .border(
                if (isFocused) 2.5.dp else 1.dp,
                if (isFocused) Color.White else Color.White.copy(alpha = 0.25f),
                CircleShape
            )
            .onFocusChanged {
                // Only a gain of focus reports the label; losing focus leaves the last label as it
                // is.
                isFocused = it.isFocused
                if (it.isFocused) onFocusLabel(contentDescription)
            }
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = if (isFocused) Color.Black else Color.White.copy(alpha = 0.85f)
        )
    }
}

/**
 * Draws a focusable seek bar: key events go to onKey, a tap seeks to the tapped fraction of the
 * duration, and focus changes go out through onFocusChanged. While focused the bar grows thicker,
 * brightens and shows a round thumb at the current point.
 */
@Composable
@JvmName("PlaybackProgressBar")
fun PlaybackProgressBar(
    position: Long,
    duration: Long,
    onKey: (KeyEvent) -> Boolean,
    onSeek: (Long) -> Unit,
    modifier: Modifier,
    height: Dp,
    onFocusChanged: (Boolean) -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    // The track animates between 5 dp and 10 dp as focus changes.
    val barHeight by animateDpAsState(if (isFocused) 10.dp else 5.dp)
    // Fraction of the bar to fill, clamped to 0..1. Example: position 30000, duration 120000 gives
    // 0.25; a duration of 0 gives 0; a position past the duration gives 1.
    val progress = if (duration > 0L) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f

    Column(modifier = Modifier.fillMaxWidth()) {
        // The caller's modifier, with its focus requester, goes on this outer box, whose height is
        // the touch and focus area; the visible track inside is thinner.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(height)
                .onFocusChanged {
                    isFocused = it.isFocused
                    onFocusChanged(it.isFocused)
                }
                .focusable()
                .onKeyEvent { onKey(it) }
                .pointerInput(duration) {
                    detectTapGestures { offset ->
                        if (size.width > 0) {
                            // Maps the tap's x to a time. Example: width 1000 px, tap at x = 250,
                            // duration 120000 gives 30000 ms. The width check avoids dividing by
                            // zero before layout.
                            onSeek((offset.x / size.width * duration).toLong())
                        }
                    }
                },
            contentAlignment = Alignment.CenterStart
        ) {
            // Full-width track behind the filled part.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(barHeight)
                    .clip(RoundedCornerShape(5.dp))
                    .background(Color.White.copy(alpha = if (isFocused) 0.4f else 0.2f))
            )
            // Filled part, sized by the clamped fraction.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .height(barHeight)
                    .clip(RoundedCornerShape(5.dp))
                    .background(if (isFocused) AccentLight else Accent)
            )
            // The thumb exists only while the bar is focused.
            if (isFocused) {
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    val thumbSize = 14.dp
                    Box(
                        modifier = Modifier
                            .offset(x = maxWidth * progress - thumbSize / 2)
                            .size(thumbSize)
                            .clip(CircleShape)
                            .background(Color.White)
                    )
                }
            }
        }
    }
}

/**
 * Runs the whole player screen. It makes the window immersive and keeps the screen on, starts
 * playback through the view model for the given stream, polls the player for position and tracks,
 * and routes keys to seeking, channel zapping, play/pause and the overlays. All UI state lives
 * here as remembered values; the view model supplies the player controller flow, channels,
 * programs and the episode queue.
 */
@Composable
fun PlayerScreen(
    navController: NavController,
    viewModel: PlayerViewModel,
    streamUrl: String,
    title: String,
    contentType: String
) {
    val context = LocalContext.current
    // The State object is kept as well as the delegate: long-running loops and seekBy read
    // playerState.value when they run and so reach a new controller after a swap, while player
    // holds the value for the current composition only.
    val playerState = viewModel.playerController.collectAsState()
    val player by playerState
    val isInPip by viewModel.isInPip.collectAsState()

    // Keeps the screen awake while the player is shown
    DisposableEffect(Unit) {
        // When the context is not an Activity there is no window and the flag is neither set nor
        // cleared.
        val window = (context as? Activity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
    // Immersive full screen: the bars' behaviour and the cutout mode are kept, the system bars hidden
    // (a swipe shows them for a moment) and the cutout area used; WindowFlagsRestorer puts them back
    DisposableEffect(Unit) {
        // Without an Activity window the effect returns an empty disposable and changes nothing.
        val window = (context as? Activity)?.window ?: return@DisposableEffect onDispose {}
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // The cutout mode exists only from API 28; on older versions 0 is stored and that mode is
        // never written.
        val cutoutMode = if (Build.VERSION.SDK_INT >= 28) window.attributes.layoutInDisplayCutoutMode else 0
        // The restorer is built before any change below, so it holds the window's original bar
        // behaviour and cutout mode.
        val restorer = WindowFlagsRestorer(controller, controller.systemBarsBehavior, window, cutoutMode)
        // Lets the content draw behind the system bars, which the hide call then removes.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
        if (Build.VERSION.SDK_INT >= 28) window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // The restorer is the DisposableEffect result, so its dispose runs when the screen leaves
        // composition.
        restorer
    }

    // Checked once per screen: UI mode type television selects the larger sizes below.
    val isTv = remember {
        (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION
    }
    // Layout sizes, each with a TV value and a smaller one for other devices.
    val horizontalPadding = if (isTv) 48.dp else 24.dp
    val bottomPadding = if (isTv) 27.dp else 24.dp
    val topPadding = if (isTv) 48.dp else 32.dp
    val buttonSize = if (isTv) 46.dp else 38.dp
    val iconSize = if (isTv) 24.dp else 20.dp
    val playButtonSize = if (isTv) 58.dp else 46.dp
    val playIconSize = if (isTv) 32.dp else 26.dp
    val spacing = if (isTv) 16.dp else 10.dp

    // A live channel that is already playing opens without loading state and controls
    val alreadyPlaying = remember { contentType == "live" && player.isPlaying() }
    // Both this and the buffering flag below are set once, at first composition; later changes to
    // alreadyPlaying cannot reset them.
    val showControls = remember { mutableStateOf(!alreadyPlaying) }
    var showChannels by remember { mutableStateOf(false) }
    // -1 means no channel focused yet; opening the list sets it to the playing channel.
    var focusedChannelIndex by remember { mutableIntStateOf(-1) }
    val channels by viewModel.channels.collectAsState()
    val currentChannelIndex by viewModel.currentChannelIndex.collectAsState()
    val programs by viewModel.programs.collectAsState()
    // Kept as a state object so it can be handed to RegisterPlayerCallbacks while the screen also
    // reads and writes it through the delegate below.
    val bufferingState = remember { mutableStateOf(!alreadyPlaying) }
    var isBuffering by bufferingState
    // The engine reports buffering, reconnect attempts (the status text), ready and its give-up
    // text to the screen (RegisterPlayerCallbacks), again for each new engine
    val engineState = rememberUpdatedState(player.engine)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(player, block = RegisterPlayerCallbacks(engineState, bufferingState, viewModel, null) as suspend CoroutineScope.() -> Unit)
    var isPaused by remember { mutableStateOf(false) }
    // Position and duration are state objects rather than delegates because seekBy and the
    // progress bar write to them too.
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    // Handed to PlaybackSaver as a state object, so whatever reads it gets the current title,
    // including later episode or channel changes, not the initial one.
    val titleState = remember { mutableStateOf(title) }
    var currentTitle by titleState
    // Leaving a movie or an episode saves its point in the watch history (by stream URL) and stops it
    DisposableEffect(Unit) { PlaybackSaver(viewModel, contentType, streamUrl, streamUrl, titleState, engineState) }
    // One requester per focusable control; the two effects at the end move focus between the root
    // box and the play button.
    val rootFocusRequester = remember { FocusRequester() }
    val nextFocusRequester = remember { FocusRequester() }
    val previousFocusRequester = remember { FocusRequester() }
    val playFocusRequester = remember { FocusRequester() }
    val aspectFocusRequester = remember { FocusRequester() }
    val progressFocusRequester = remember { FocusRequester() }
    val subtitleFocusRequester = remember { FocusRequester() }
    val backFocusRequester = remember { FocusRequester() }
    val rewindFocusRequester = remember { FocusRequester() }
    val forwardFocusRequester = remember { FocusRequester() }
    val audioFocusRequester = remember { FocusRequester() }
    val episodesFocusRequester = remember { FocusRequester() }
    // True while the progress bar has focus, which stops the auto-hide timer.
    var keepControlsVisible by remember { mutableStateOf(false) }

    // The queue is read directly from the view model on each composition; without a queue the list
    // is empty and the index -1.
    val episodes = viewModel.episodeQueue?.episodes ?: emptyList()
    val episodeIndex = viewModel.episodeQueue?.currentIndex ?: -1
    // The episode strip needs a series with more than one episode.
    val hasEpisodes = contentType == "series" && episodes.size > 1

    var playerView by remember { mutableStateOf<PlayerView?>(null) }
    // Index into aspectModes, whose entries pair a label with a PlayerView resize mode.
    var aspectModeIndex by remember { mutableIntStateOf(0) }
    var aspectLabel by remember { mutableStateOf("") }
    var showAspectLabel by remember { mutableStateOf(false) }
    var focusLabel by remember { mutableStateOf("") }
    // Raised on every key down; the auto-hide effect is keyed on it, so each press restarts its
    // timer.
    var interactionCount by remember { mutableIntStateOf(0) }
    // Streak count, last press time and last direction are shared with seekBy to grow the seek
    // step on quick repeats.
    val seekStreak = remember { mutableIntStateOf(0) }
    val lastSeekTime = remember { mutableLongStateOf(0L) }
    val lastSeekDirection = remember { mutableIntStateOf(0) }
    val seekLabel = remember { mutableStateOf("") }
    val showSeekFeedback = remember { mutableStateOf(false) }
    var audioTracks by remember { mutableStateOf<List<Tracks.Group>>(emptyList()) }
    var subtitleTracks by remember { mutableStateOf<List<Tracks.Group>>(emptyList()) }
    // -1 means no track of that type is selected.
    var audioTrackIndex by remember { mutableIntStateOf(-1) }
    var subtitleTrackIndex by remember { mutableIntStateOf(-1) }
    var showNextPrompt by remember { mutableStateOf(false) }
    var nextCountdown by remember { mutableIntStateOf(8) }
    // Set when the user cancels the next-episode prompt, which stops it from coming back; the
    // playback effect below clears it for each new stream.
    var nextDismissed by remember { mutableStateOf(false) }
    var nextEpisodeName by remember { mutableStateOf("") }

    // True only for a series whose queue has an episode after the current one. Example: 10
    // episodes with currentIndex 9 gives index 10, which is past the end, so there is no next.
    val hasNext = if (contentType == "series") {
        val queue = viewModel.episodeQueue
        val nextEpisode = if (queue == null) {
            null
        } else {
            val index = queue.currentIndex + 1
            if (index >= queue.episodes.size) null else queue.episodes[index]
        }
        nextEpisode != null
    } else {
        false
    }
    // True only for a series whose current index is 1 or more.
    val hasPrevious = if (contentType == "series") {
        val queue = viewModel.episodeQueue
        val previousEpisode = if (queue != null && queue.currentIndex - 1 >= 0) {
            queue.episodes[queue.currentIndex - 1]
        } else {
            null
        }
        previousEpisode != null
    } else {
        false
    }

    // Movies match first by stream URL, then by title; series match the first series whose name
    // starts the current title; other types get an empty URL. The lists are read through .value,
    // so only a change in the three keys recomputes this.
    val artworkUrl = remember(streamUrl, contentType, currentTitle) {
        if (contentType == "movie") {
            val movie = viewModel.movies.value.firstOrNull { it.streamUrl == streamUrl }
                ?: viewModel.movies.value.firstOrNull { it.name == currentTitle }
            movie?.logo ?: ""
        } else if (contentType == "series") {
            viewModel.seriesList.value.firstOrNull { currentTitle.startsWith(it.name) }?.cover ?: ""
        } else {
            ""
        }
    }

    // Hides the controls after a period without interaction
    LaunchedEffect(showControls.value, keepControlsVisible, interactionCount) {
        // Being keyed on interactionCount, each key press cancels the pending delay and starts a
        // new 5 s one; while keepControlsVisible is true no timer runs.
        if (showControls.value && !keepControlsVisible) {
            delay(5000L)
            showControls.value = false
        }
    }
    // Hiding the controls clears the hold, so a hold left by the progress bar cannot stop
    // auto-hide the next time they open.
    LaunchedEffect(showControls.value) {
        if (!showControls.value) keepControlsVisible = false
    }
    // The aspect label shows for 1.5 s after each change.
    LaunchedEffect(showAspectLabel) {
        if (showAspectLabel) {
            delay(1500L)
            showAspectLabel = false
        }
    }
    // Opening the list hides the controls and starts the guide on the playing channel; closing it,
    // and the first composition, return focus to the root box so its key handlers receive keys
    // again.
    LaunchedEffect(showChannels) {
        if (showChannels) {
            showControls.value = false
            focusedChannelIndex = currentChannelIndex
        } else {
            rootFocusRequester.requestFocus()
        }
    }
    // Loads programs for each channel that gains focus; an index of -1 or out of range loads
    // nothing.
    LaunchedEffect(focusedChannelIndex) {
        channels.getOrNull(focusedChannelIndex)?.let { viewModel.loadPrograms(it) }
    }
    // Active only for live streams outside picture-in-picture: the first Back opens the channel
    // list and a Back while it is open leaves the screen.
    BackHandler(enabled = contentType == "live" && !isInPip) {
        if (showChannels) {
            navController.popBackStack()
        } else {
            showChannels = true
        }
    }
    // The seek bubble hides 1.2 s after it is turned on.
    LaunchedEffect(showSeekFeedback.value) {
        if (showSeekFeedback.value) {
            delay(1200L)
            showSeekFeedback.value = false
        }
    }
    // Offers the next episode when the current one is about to end
    LaunchedEffect(position.longValue, duration.longValue) {
        // Checked on each position or duration change, that is about every 500 ms from the poll
        // below. Example: duration 2,700,000 and position 2,692,500 leave 7,500 ms, within 8,000,
        // so the prompt opens if there is a next episode.
        if (contentType == "series" && !nextDismissed && !showNextPrompt && duration.longValue > 0L &&
            duration.longValue - position.longValue <= 8 * 1000L
        ) {
            val queue = viewModel.episodeQueue
            val next = queue?.episodes?.getOrNull(queue.currentIndex + 1)
            if (next != null) {
                nextEpisodeName = next.name
                nextCountdown = 8
                showNextPrompt = true
            }
        }
    }
    // Counts down once per second while the prompt shows. Cancelling turns the prompt off, which
    // also cancels this coroutine because it is keyed on the flag. When the count reaches 0 with
    // the prompt still up, the title is set to the next episode's name before playEpisode is asked
    // to play it.
    LaunchedEffect(showNextPrompt) {
        if (showNextPrompt) {
            while (nextCountdown > 0 && showNextPrompt) {
                delay(1000L)
                nextCountdown--
            }
            if (showNextPrompt && !nextDismissed) {
                val queue = viewModel.episodeQueue
                if (queue != null) {
                    val nextIndex = queue.currentIndex + 1
                    queue.episodes.getOrNull(nextIndex)?.let { currentTitle = it.name }
                    viewModel.playEpisode(nextIndex)
                }
                showNextPrompt = false
                showControls.value = false
            }
        }
    }
    // Copies position and duration from whichever controller playerState holds at each pass, every
    // 500 ms; a negative duration is stored as 0, which the bar, the prompt and seekBy read as
    // unknown.
    LaunchedEffect(Unit) {
        while (true) {
            position.longValue = playerState.value.currentPosition
            duration.longValue = playerState.value.duration.coerceAtLeast(0L)
            delay(500L)
        }
    }
    // Refreshes the audio and subtitle groups every 2 s; the selected index is -1 when no group of
    // that type is selected.
    LaunchedEffect(Unit) {
        while (true) {
            val groups = playerState.value.currentTracks.groups
            audioTracks = groups.filter { it.type == C.TRACK_TYPE_AUDIO }
            subtitleTracks = groups.filter { it.type == C.TRACK_TYPE_TEXT }
            audioTrackIndex = audioTracks.indexOfFirst { it.isSelected }
            subtitleTrackIndex = subtitleTracks.indexOfFirst { it.isSelected }
            delay(2000L)
        }
    }
    // Re-runs for each new stream URL or controller: it asks the view model to play, clears both
    // next-episode flags and attaches a listener that drives the spinner and shows the controls
    // when playback ends; dispose removes the listener from the controller it was added to.
    DisposableEffect(streamUrl, player) {
        viewModel.play(streamUrl, contentType, currentTitle, artworkUrl)
        showNextPrompt = false
        nextDismissed = false
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                isBuffering = playbackState == Player.STATE_BUFFERING
                if (playbackState == Player.STATE_ENDED) showControls.value = true
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }

    // The root box is focusable so it receives keys while no control has focus. onPreviewKeyEvent
    // sees every key first and handles only Back; onKeyEvent gets keys that no focused child
    // consumed and acts only while the controls and channel list are hidden.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusRequester(rootFocusRequester)
            .focusable()
            .onPreviewKeyEvent { event ->
                if (event.type == KeyEventType.KeyDown) interactionCount++
                when {
                    // Keys in picture-in-picture, key releases and any key other than Back pass
                    // through untouched here.
                    isInPip || event.type != KeyEventType.KeyDown || event.key != Key.Back -> false
                    // Back with the controls up only hides them and consumes the key.
                    showControls.value && !showChannels -> {
                        keepControlsVisible = false
                        showControls.value = false
                        true
                    }
                    // For content other than live, Back leaves the screen; for live it is not
                    // consumed, so it can reach the BackHandler above.
                    contentType != "live" && !showChannels -> {
                        navController.popBackStack()
                        true
                    }
                    else -> false
                }
            }
            .onKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown || showChannels || showControls.value) {
                    false
                } else {
                    when (event.key) {
                        // Left and Right seek 10 s or more per press (see seekBy) except on live
                        // streams, where they are not consumed.
                        Key.DirectionLeft, Key.DirectionRight -> {
                            if (contentType == "live") {
                                false
                            } else {
                                seekBy(
                                    lastSeekDirection, lastSeekTime, seekStreak, position, duration, playerState,
                                    seekLabel, showSeekFeedback, showControls,
                                    if (event.key == Key.DirectionRight) 1 else -1
                                )
                                true
                            }
                        }
                        // On live streams Up and Down change channel with wrap-around through mod.
                        // Example: index 0 with 50 channels and Up gives (0 - 1).mod(50) = 49.
                        // Elsewhere they just show the controls.
                        Key.DirectionUp, Key.DirectionDown -> {
                            val channelList = viewModel.channels.value
                            if (contentType == "live" && channelList.isNotEmpty()) {
                                val step = if (event.key == Key.DirectionUp) -1 else 1
                                val next = (viewModel.currentChannelIndex.value + step).mod(channelList.size)
                                viewModel.playChannel(next)
                                currentTitle = channelList[next].name
                            } else {
                                showControls.value = true
                            }
                            true
                        }
                        // The media play/pause key toggles by the player's actual state and
                        // records it in isPaused for the icons.
                        Key.MediaPlayPause -> {
                            if (player.isPlaying()) {
                                player.pause()
                                isPaused = true
                            } else {
                                player.play()
                                isPaused = false
                            }
                            true
                        }
                        Key.DirectionCenter, Key.Enter -> {
                            showControls.value = true
                            true
                        }
                        else -> false
                    }
                }
            }
            .clickable {
                if (!showChannels) showControls.value = !showControls.value
            }
    ) {
        // Collected here so the update block below can read it and re-run when playback state
        // changes.
        val stateUpdates = player.stateUpdates.collectAsState()
        // Keying on the controller discards the old PlayerView and runs the factory again when the
        // controller changes, which also points playerView at the new view.
        key(player) {
            AndroidView(
                factory = { viewContext ->
                    PlayerView(viewContext).also { view ->
                        view.useController = false
                        view.player = player
                        playerView = view
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    // Reading the state re-runs this block whenever playback changes
                    stateUpdates.value
                    view.player = player
                    view.resizeMode = aspectModes[aspectModeIndex].second
                }
            )
        }

        // The spinner follows isBuffering, which the listener and the registered callbacks both
        // set.
        if (isBuffering && !isInPip) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(64.dp),
                color = SurfaceColor,
                strokeWidth = 4.dp
            )
        }

        // Seek feedback shows the direction of the last seek and the step label from seekBy.
        AnimatedVisibility(
            visible = showSeekFeedback.value && !isInPip,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(24.dp))
                    .padding(horizontal = 18.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    if (lastSeekDirection.intValue > 0) Icons.Filled.FastForward else Icons.Filled.FastRewind,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = Color.White
                )
                Spacer(Modifier.width(8.dp))
                Text(seekLabel.value, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }

        AnimatedVisibility(
            visible = showAspectLabel && !isInPip,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Text(
                text = aspectLabel,
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(24.dp))
                    .padding(horizontal = 18.dp, vertical = 10.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // The pause icon shows only while nothing else is on screen: paused, not buffering,
        // controls hidden and not in picture-in-picture.
        if (isPaused && !isBuffering && !showControls.value && !isInPip) {
            Icon(
                Icons.Filled.Pause,
                contentDescription = "Paused",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(64.dp),
                tint = SurfaceColor.copy(alpha = 0.5f)
            )
        }

        // All overlay controls live inside this AnimatedVisibility, so their local state leaves
        // composition once they hide.
        AnimatedVisibility(
            visible = showControls.value && !isInPip,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Remembered inside the animated content, so the episode strip is collapsed again each
            // time the controls reappear.
            var episodesExpanded by remember { mutableStateOf(false) }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Black.copy(alpha = 0.7f),
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.85f)
                            )
                        )
                    )
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxWidth()
                        .padding(start = horizontalPadding, end = horizontalPadding, top = topPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The trailing lambda is onFocusLabel; each button writes its label to
                    // focusLabel, shown under the title.
                    ControlButton(
                        Icons.Filled.ArrowBack,
                        "Voltar",
                        { navController.popBackStack() },
                        Modifier.focusRequester(backFocusRequester),
                        buttonSize,
                        iconSize
                    ) { focusLabel = it }
                    Spacer(Modifier.width(spacing))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = currentTitle,
                            color = Color.White,
                            fontSize = if (isTv) 22.sp else 18.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        if (focusLabel.isNotEmpty()) {
                            Text(
                                text = focusLabel,
                                color = TextSecondary,
                                fontSize = 12.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = horizontalPadding, end = horizontalPadding, bottom = bottomPadding)
                    ) {
                        // Live streams get no progress bar or times.
                        if (contentType != "live") {
                            PlaybackProgressBar(
                                position = position.longValue,
                                duration = duration.longValue,
                                onKey = { event ->
                                    if (event.type == KeyEventType.KeyDown &&
                                        (event.key == Key.DirectionLeft || event.key == Key.DirectionRight)
                                    ) {
                                        seekBy(
                                            lastSeekDirection, lastSeekTime, seekStreak, position, duration,
                                            playerState, seekLabel, showSeekFeedback, showControls,
                                            if (event.key == Key.DirectionRight) 1 else -1
                                        )
                                        true
                                    } else {
                                        false
                                    }
                                },
                                onSeek = { target ->
                                    player.seekTo(target)
                                    position.longValue = target
                                },
                                modifier = Modifier.focusRequester(progressFocusRequester),
                                height = iconSize,
                                onFocusChanged = { keepControlsVisible = it }
                            )
                            Row(modifier = Modifier.fillMaxWidth()) {
                                // Times come from formatTime, for example 65,000 ms shows as
                                // "01:05".
                                Text(formatTime(position.longValue), color = TextSecondary, fontSize = 12.sp)
                                Spacer(Modifier.weight(1f))
                                Text(formatTime(duration.longValue), color = TextSecondary, fontSize = 12.sp)
                            }
                            Spacer(Modifier.height(spacing))
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(spacing),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The title is set to the previous episode's name before playEpisode
                            // is called with that index.
                            if (hasPrevious) {
                                ControlButton(
                                    Icons.Filled.SkipPrevious,
                                    "Episódio anterior",
                                    {
                                        episodes.getOrNull(episodeIndex - 1)?.let { currentTitle = it.name }
                                        viewModel.playEpisode(episodeIndex - 1)
                                    },
                                    Modifier.focusRequester(previousFocusRequester),
                                    buttonSize,
                                    iconSize
                                ) { focusLabel = it }
                            }
                            if (contentType != "live") {
                                ControlButton(
                                    Icons.Filled.FastRewind,
                                    "Retroceder",
                                    {
                                        seekBy(
                                            lastSeekDirection, lastSeekTime, seekStreak, position, duration,
                                            playerState, seekLabel, showSeekFeedback, showControls, -1
                                        )
                                    },
                                    Modifier.focusRequester(rewindFocusRequester),
                                    buttonSize,
                                    iconSize
                                ) { focusLabel = it }
                            }
                            // The icon and label come from isPaused, while the click checks the
                            // player's real state, so the two line up again after one press.
                            ControlButton(
                                if (isPaused) Icons.Filled.PlayArrow else Icons.Filled.Pause,
                                if (isPaused) "Reproduzir" else "Pausar",
                                {
                                    if (player.isPlaying()) {
                                        player.pause()
                                        isPaused = true
                                    } else {
                                        player.play()
                                        isPaused = false
                                    }
                                },
                                Modifier.focusRequester(playFocusRequester),
                                playButtonSize,
                                playIconSize
                            ) { focusLabel = it }
                            if (contentType != "live") {
                                ControlButton(
                                    Icons.Filled.FastForward,
                                    "Avançar",
                                    {
                                        seekBy(
                                            lastSeekDirection, lastSeekTime, seekStreak, position, duration,
                                            playerState, seekLabel, showSeekFeedback, showControls, 1
                                        )
                                    },
                                    Modifier.focusRequester(forwardFocusRequester),
                                    buttonSize,
                                    iconSize
                                ) { focusLabel = it }
                            }
                            if (hasNext) {
                                ControlButton(
                                    Icons.Filled.SkipNext,
                                    "Próximo episódio",
                                    {
                                        episodes.getOrNull(episodeIndex + 1)?.let { currentTitle = it.name }
                                        viewModel.playEpisode(episodeIndex + 1)
                                    },
                                    Modifier.focusRequester(nextFocusRequester),
                                    buttonSize,
                                    iconSize
                                ) { focusLabel = it }
                            }
                            // Each press moves to the next aspect mode, wrapping from the last
                            // back to 0, sets it on the current PlayerView at once and shows its
                            // label; the update block above also reads aspectModeIndex, so a
                            // rebuilt view gets the same mode.
                            TrackButton(
                                Icons.Filled.AspectRatio,
                                aspectModes[aspectModeIndex].first,
                                {
                                    aspectModeIndex = (aspectModeIndex + 1) % aspectModes.size
                                    playerView?.resizeMode = aspectModes[aspectModeIndex].second
                                    aspectLabel = aspectModes[aspectModeIndex].first
                                    showAspectLabel = true
                                },
                                Modifier.focusRequester(aspectFocusRequester)
                            ) { focusLabel = it }
                            // Shown only with more than one audio track; the label is the language
                            // of the group's first format, or "Áudio" when none is selected or it
                            // has no language.
                            if (audioTracks.size > 1) {
                                TrackButton(
                                    Icons.Filled.Audiotrack,
                                    audioTracks.getOrNull(audioTrackIndex)?.getTrackFormat(0)?.language ?: "Áudio",
                                    {
                                        // Cycles to the next group, wrapping at the end; from -1
                                        // it goes to 0. The override picks track 0 of that group.
                                        val next = (audioTrackIndex + 1) % audioTracks.size
                                        player.trackSelectionParameters = player.trackSelectionParameters
                                            .buildUpon()
                                            .setOverrideForType(
                                                TrackSelectionOverride(audioTracks[next].mediaTrackGroup, 0)
                                            )
                                            .build()
                                        audioTrackIndex = next
                                    },
                                    Modifier.focusRequester(audioFocusRequester)
                                ) { focusLabel = it }
                            }
                            if (subtitleTracks.isNotEmpty()) {
                                TrackButton(
                                    Icons.Filled.Subtitles,
                                    subtitleTracks.getOrNull(subtitleTrackIndex)?.getTrackFormat(0)?.language
                                        ?: "Legendas",
                                    {
                                        // Cycles through the subtitle tracks and then turns subtitles off
                                        val next = if (subtitleTrackIndex + 1 >= subtitleTracks.size) {
                                            -1
                                        } else {
                                            // Example with 2 subtitle groups: index -1 goes to 0,
                                            // 0 goes to 1, and 1 goes to -1, which turns subtitles
                                            // off.
                                            subtitleTrackIndex + 1
                                        }
                                        // The text track type is disabled only when next is -1;
                                        // otherwise it is enabled and overridden to track 0 of the
                                        // chosen group.
                                        val builder = player.trackSelectionParameters
                                            .buildUpon()
                                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, next < 0)
                                        if (next >= 0) {
                                            builder.setOverrideForType(
                                                TrackSelectionOverride(subtitleTracks[next].mediaTrackGroup, 0)
                                            )
                                        }
                                        player.trackSelectionParameters = builder.build()
                                        subtitleTrackIndex = next
                                    },
                                    Modifier.focusRequester(subtitleFocusRequester)
                                ) { focusLabel = it }
                            }
                        }
                    }
                    // The episode strip sits below the control rows, inside the bottom column of
                    // the overlay.
                    if (hasEpisodes) {
                        EpisodesPanel(
                            episodes = episodes,
                            fallbackLogo = "",
                            currentIndex = episodeIndex,
                            expanded = episodesExpanded,
                            isTv = isTv,
                            horizontalPadding = horizontalPadding,
                            bottomPadding = bottomPadding,
                            focusRequester = episodesFocusRequester,
                            onToggle = { episodesExpanded = !episodesExpanded },
                            onCollapse = { episodesExpanded = false },
                            onEpisodeClick = { index ->
                                episodes.getOrNull(index)?.let { currentTitle = it.name }
                                viewModel.playEpisode(index)
                                episodesExpanded = false
                            },
                            onFocusLabel = { focusLabel = it }
                        )
                    }
                }
            }
        }

        // Drawn last inside the root box, so it lies above the video and the other overlays.
        if (showChannels && !isInPip) {
            ChannelListOverlay(
                channels = channels,
                playingIndex = currentChannelIndex,
                selectedIndex = focusedChannelIndex,
                programs = programs,
                isTv = isTv,
                horizontalPadding = horizontalPadding,
                verticalPadding = bottomPadding,
                onChannelFocused = { focusedChannelIndex = it },
                onChannelSelected = { index ->
                    viewModel.playChannel(index)
                    viewModel.channels.value.getOrNull(index)?.let { currentTitle = it.name }
                    showChannels = false
                }
            )
        }
    }

    // The next-episode prompt is emitted as a sibling after the root box rather than inside it,
    // anchored to the bottom-right corner.
    if (showNextPrompt && nextEpisodeName.isNotEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(end = horizontalPadding, bottom = bottomPadding),
            contentAlignment = Alignment.BottomEnd
        ) {
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = Color.Black.copy(alpha = 0.9f),
                border = BorderStroke(1.dp, SurfaceColor.copy(alpha = 0.5f))
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = nextEpisodeName,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        // Seconds left, counted down by the countdown effect.
                        Text(text = "${nextCountdown}s", color = Accent, fontSize = 12.sp)
                    }
                    Spacer(Modifier.width(12.dp))
                    // Cancel marks the prompt dismissed and hides it, which also stops the
                    // countdown; its focus label is discarded.
                    TrackButton(
                        Icons.Filled.Close,
                        "Cancelar",
                        {
                            nextDismissed = true
                            showNextPrompt = false
                        },
                        Modifier
                    ) { }
                }
            }
        }
    }

    // Initial focus goes to the root so its key handlers work before anything else is focused.
    LaunchedEffect(Unit) {
        rootFocusRequester.requestFocus()
    }
    // Showing the controls puts focus on play/pause; hiding them returns focus to the root box so
    // the root key handlers apply again.
    LaunchedEffect(showControls.value, contentType) {
        if (showControls.value) {
            playFocusRequester.requestFocus()
        } else {
            rootFocusRequester.requestFocus()
        }
    }
}

/**
 * Draws a rounded button with an icon and a text label, used for the aspect, audio, subtitle and
 * cancel actions; focus grows it by 6%, fills it with the accent colour and reports the label
 * through onFocusLabel.
 */
@Composable
fun TrackButton(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    onFocusLabel: (String) -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(if (isFocused) 1.06f else 1f, label = "trackScale")

    Surface(
        modifier = modifier
            .scale(scale)
            .onFocusChanged {
                // Placed before clickable so it tracks that element's focus; only a gain of focus
                // reports the label.
                isFocused = it.isFocused
                if (it.isFocused) onFocusLabel(label)
            }
            .clickable { onClick() },
        shape = RoundedCornerShape(10.dp),
        color = if (isFocused) Accent else SurfaceColor.copy(alpha = 0.85f),
        border = BorderStroke(
            if (isFocused) 2.dp else 1.dp,
            if (isFocused) Color.White else BorderColor
        )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = if (isFocused) Color.Black else Color.White
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = label,
                color = if (isFocused) Color.Black else Color.White,
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Seeks the player forward (direction 1) or back (-1) by a step that grows with quick repeats,
 * writes the target into the shared position at once, sets the feedback label and shows both the
 * bubble and the controls. All state comes in as state objects owned by PlayerScreen, so the root
 * keys, the bar and the buttons share one streak.
 */
fun seekBy(
    lastDirection: MutableIntState,
    lastSeekTime: MutableLongState,
    seekStreak: MutableIntState,
    position: MutableLongState,
    duration: MutableLongState,
    player: State<PlayerController>,
    seekLabel: MutableState<String>,
    showSeekFeedback: MutableState<Boolean>,
    showControls: MutableState<Boolean>,
    direction: Int
) {
    // Wall-clock time, compared with the time of the previous press.
    val now = System.currentTimeMillis()
    // Presses in the same direction within 500 ms make the jump grow
    if (direction == lastDirection.intValue && now - lastSeekTime.longValue < 500L) {
        // Same direction within 500 ms: the streak grows by one.
        seekStreak.intValue = seekStreak.intValue + 1
    } else {
        // A change of direction or a pause of 500 ms or more restarts the streak at 0.
        seekStreak.intValue = 0
    }
    lastDirection.intValue = direction
    lastSeekTime.longValue = now
    val streak = seekStreak.intValue
    // Steps by streak: 0 to 2 give 10 s, 3 to 5 give 30 s, 6 to 8 give 1 min, 9 to 12 give 5 min,
    // 13 to 16 give 10 min and 17 or more give 20 min. Example: the fourth quick press in one
    // direction has streak 3 and jumps 30 s.
    val step = when {
        streak < 3 -> 10_000L
        streak < 6 -> 30_000L
        streak < 9 -> 60_000L
        streak < 13 -> 300_000L
        streak < 17 -> 600_000L
        else -> 1_200_000L
    }
    // The target lies within 0..duration (no upper bound while the duration is unknown, 0). The
    // local position is updated at once, so the next quick press builds on this target instead of
    // waiting up to 500 ms for the poll.
    val target = (direction * step + position.longValue).coerceIn(0L, duration.longValue.takeIf { it > 0L } ?: Long.MAX_VALUE)
    // The controller is read from the State at call time, so a seek always goes to the current
    // player.
    player.value.seekTo(target)
    position.longValue = target
    val sign = if (direction > 0) "+" else "-"
    // Steps of a minute or more are labelled in minutes, shorter ones in seconds. Example: 10,000
    // gives "+10s" and 300,000 going back gives "-5min".
    seekLabel.value = if (step >= 60_000L) sign + step / 60000 + "min" else sign + step / 1000 + "s"
    showSeekFeedback.value = true
    // Any seek also brings the controls up, even from the root handler, which acts only while they
    // are hidden.
    showControls.value = true
}

/**
 * Formats milliseconds as h:mm:ss when there is at least one full hour, otherwise as mm:ss.
 * Example: 3,725,000 ms is 3725 s, so 1 h, 2 min, 5 s gives "1:02:05"; 65,000 ms gives "01:05".
 */
fun formatTime(ms: Long): String {
    val totalSeconds = ms / 1000
    val hours = totalSeconds / 3600
    // Minutes left over after whole hours: 3725 % 3600 = 125, and 125 / 60 = 2.
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    if (hours > 0L) {
        return String.format("%d:%02d:%02d", hours, minutes, seconds)
    }
    return String.format("%02d:%02d", minutes, seconds)
}
