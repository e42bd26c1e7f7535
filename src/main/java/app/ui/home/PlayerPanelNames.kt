package app.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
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
