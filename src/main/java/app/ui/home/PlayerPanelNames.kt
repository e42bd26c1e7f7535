package app.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.stream.TrackInfo
import com.welnozo.player.data.models.Episode
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import composition.callComposable
import app.iptv2.IptvViewModel
import playback.PlayerController

// The names the player panels (PlaybackControls, ChannelSwitcherPanel, TrackSelectionPanel) give existing actions.

// Seek by ∓10 s and more on repeated presses: PlaybackEndAction's seek variants (0 forward, 1 back)
@Suppress("UNCHECKED_CAST")
fun SeekAction(
    lastDirection: MutableIntState, lastSeekTime: MutableLongState, seekStreak: MutableIntState,
    position: MutableLongState, duration: MutableLongState, player: MutableState<*>, seekLabel: MutableState<*>,
    showSeekFeedback: MutableState<*>, showControls: MutableState<*>, direction: Int,
): () -> Unit = PlaybackEndAction(
    lastDirection, lastSeekTime, seekStreak, position, duration, player, seekLabel, showSeekFeedback, showControls, direction,
) as () -> Unit

// D-pad neighbours (up, down and one side by mode): FocusPropertiesSetter
fun FocusNeighbors(up: FocusRequester, down: FocusRequester, side: FocusRequester, mode: Int) =
    FocusPropertiesSetter(up, down, side, mode)

// Writes the focused control's label into the label state: StateSetter's String kinds
typealias FocusStateUpdater = StateSetter

@Suppress("UNCHECKED_CAST")
fun FocusStateUpdater(kind: Int, label: MutableState<Boolean>): (String) -> Unit = StateSetter(kind, label as MutableState<Any?>)

// Play/pause from the control row, as MenuAction mode 3: toggle, store "paused" read after the toggle, show the controls
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TogglePlaybackAction(player: State<*>, paused: MutableState<*>, showControls: MutableState<*>, mode: Int): () -> Unit = {
    val controller = player.value as PlayerController
    controller.engine.togglePlayPause()
    (paused as MutableState<Boolean>).value = !controller.engine.isPlaying
    (showControls as MutableState<Boolean>).value = true
}

// Previous / next episode: PlayEpisodeAction (0 next, else previous)
@Suppress("UNCHECKED_CAST")
fun EpisodeNavigationAction(
    viewModel: IptvViewModel, title: MutableState<*>, playing: MutableState<*>, controlsVisible: MutableState<*>,
    player: MutableState<*>, loading: MutableState<*>, mode: Int,
): () -> Unit = PlayEpisodeAction(viewModel, title, playing, controlsVisible, player, loading, mode) as () -> Unit

// The track panel's pieces (TrackSelectionPanel): Left on the row sets the panel state (KeyEventFilter), audio and
// subtitle buttons cycle tracks (TrackCycleAction, 0 audio), the aspect button steps the modes (StateLambda), focus links
// toward the subtitle button (FocusPropertiesLambda 7 right, 8 left) and around it (FocusPropertiesSetter)
typealias PanelKeyHandler = KeyEventFilter

@Suppress("UNCHECKED_CAST")
fun PanelKeyHandler(state: MutableState<Any?>, enabled: Boolean) = KeyEventFilter(state as MutableState<Boolean>, enabled)

typealias TrackClickHandler = TrackCycleAction
typealias AspectRatioClickHandler = StateLambda
typealias FocusLinks = FocusPropertiesLambda
typealias FocusChain = FocusPropertiesSetter

object PlayerControls {
    // The track panel's button: TrackButton (PlayerScreensKt), called from lowered code with its composer
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun controlButton(icon: ImageVector, label: String, onClick: Any, modifier: Modifier, onFocusLabel: Any, composer: Composer, changed: Int) =
        composer.callComposable { TrackButton(icon, label, onClick as () -> Unit, modifier, onFocusLabel as (String) -> Unit) }

    @JvmStatic
    val aspectRatioModes get() = aspectModes
}

// The channel-switcher overlay's pieces (ChannelSwitcherPanel)

// Seek-bar keys: Left / Right seek by -1 / +1 steps (seekBy), as the player screen's own seek bar does
@Suppress("UNCHECKED_CAST")
fun SeekHandler(
    lastDirection: MutableIntState, lastSeekTime: MutableLongState, seekStreak: MutableIntState,
    position: MutableLongState, duration: MutableLongState, player: MutableState<*>, seekLabel: MutableState<*>,
    showSeekFeedback: MutableState<*>, showControls: MutableState<*>,
): (KeyEvent) -> Boolean = { event ->
    if (event.type == KeyEventType.KeyDown && (event.key == Key.DirectionLeft || event.key == Key.DirectionRight)) {
        seekBy(
            lastDirection, lastSeekTime, seekStreak, position, duration, player as State<PlayerController>,
            seekLabel as MutableState<String>, showSeekFeedback as MutableState<Boolean>, showControls as MutableState<Boolean>,
            if (event.key == Key.DirectionRight) 1 else -1,
        )
        true
    } else {
        false
    }
}

// The seek bar: PlaybackProgressBar; its focus callback gives the overlay's label line an empty label (guess: the
// caller writes a String there)
@Composable
fun SeekBar(
    position: Long, duration: Long, onKey: (KeyEvent) -> Boolean, onSeek: (Long) -> Unit, modifier: Modifier,
    height: Dp, onFocusLabel: (String) -> Unit,
) = PlaybackProgressBar(position, duration, onKey, onSeek, modifier, height) { focused -> if (focused) onFocusLabel("") }

// The episode list: EpisodesPanel
@Composable
fun EpisodesSection(
    episodes: List<Episode>, fallbackLogo: String, currentIndex: Int, expanded: Boolean, isTv: Boolean,
    horizontalPadding: Dp, bottomPadding: Dp, focusRequester: FocusRequester, onToggle: () -> Unit,
    onCollapse: () -> Unit, onEpisodeClick: (Int) -> Unit, onFocusLabel: (String) -> Unit,
) = EpisodesPanel(
    episodes, fallbackLogo, currentIndex, expanded, isTv, horizontalPadding, bottomPadding, focusRequester, onToggle,
    onCollapse, onEpisodeClick, onFocusLabel,
)

// An episode of the list chosen: EpisodeSelectAction
@Suppress("UNCHECKED_CAST")
fun EpisodeSelectHandler(
    viewModel: IptvViewModel, title: MutableState<*>, track: MutableState<*>, subtitle: MutableState<*>,
    loading: MutableState<*>, error: MutableState<*>, player: MutableState<*>,
): (Int) -> Unit = EpisodeSelectAction(viewModel, title, track, subtitle, loading, error, player) as (Int) -> Unit

// The main control row: PlaybackControls (sizes in dp as floats, states as the overlay holds them)
@Suppress("UNCHECKED_CAST")
fun MainControls(
    contentType: String, showPrevious: Boolean, previousRequester: FocusRequester, viewModel: IptvViewModel,
    player: MutableState<*>, iconSize: Float, smallIconSize: Float, spacing: Float, seekBackRequester: FocusRequester,
    playRequester: FocusRequester, playSize: Float, playIconSize: Float, forwardRequester: FocusRequester,
    showNext: Boolean, nextRequester: FocusRequester, upRequester: FocusRequester, downRequester: FocusRequester,
    title: MutableState<*>, playing: MutableState<*>, controlsVisible: MutableState<*>, showControls: MutableState<*>,
    label: MutableState<*>, lastDirection: MutableIntState, lastSeekTime: MutableLongState, seekStreak: MutableIntState,
    position: MutableLongState, duration: MutableLongState, seekLabel: MutableState<*>, showSeekFeedback: MutableState<*>,
    paused: MutableState<*>,
): @Composable (Modifier) -> Unit = { modifier ->
    PlaybackControls(
        contentType, showPrevious, previousRequester, viewModel, player as MutableState<Boolean>, iconSize.dp,
        smallIconSize.dp, spacing.dp, seekBackRequester, playRequester, playSize.dp, playIconSize.dp, forwardRequester,
        showNext, nextRequester, upRequester, downRequester, title as MutableState<Boolean>,
        playing as MutableState<Boolean>, controlsVisible as MutableState<Boolean>, showControls as MutableState<Boolean>,
        label as MutableState<Boolean>, lastDirection, lastSeekTime, seekStreak, position, duration,
        seekLabel as MutableState<Boolean>, showSeekFeedback as MutableState<Boolean>, paused as MutableState<Boolean>,
        modifier,
    )
}

// The side group (audio, subtitle, aspect): TrackSelectionPanel, called with the composer
@Suppress("UNCHECKED_CAST")
fun SideControls(
    enabled: Boolean, wideSpacing: Boolean, panelState: MutableState<*>, audioRequester: FocusRequester,
    trackMenuState: MutableState<*>, viewModel: IptvViewModel, subtitleRequester: FocusRequester,
    aspectRequester: FocusRequester, rowRequester: FocusRequester, audioTracks: MutableState<*>,
    selectedAudio: MutableIntState, interaction: MutableState<*>, focusedControl: MutableState<*>,
    subtitleTracks: MutableState<*>, selectedSubtitle: MutableIntState, selectedAspect: MutableIntState,
    aspectState: MutableState<*>, scaleState: MutableState<*>, fitState: MutableState<*>,
): @Composable (Modifier) -> Unit = { modifier ->
    TrackSelectionPanel(
        enabled, wideSpacing, panelState as MutableState<Any?>, audioRequester, trackMenuState as MutableState<Any?>,
        viewModel, subtitleRequester, aspectRequester, rowRequester, audioTracks as MutableState<List<TrackInfo>>,
        selectedAudio, interaction as MutableState<Any?>, focusedControl as MutableState<Any?>,
        subtitleTracks as MutableState<List<TrackInfo>>, selectedSubtitle, selectedAspect,
        aspectState as MutableState<Any?>, scaleState as MutableState<Any?>, fitState as MutableState<Any?>,
    ).invoke(modifier, currentComposer, 0)
}
