/*
 * Builds one horizontal, centered row of playback buttons, each made by ControlButton from an
 * icon, a label, an action object, a focus modifier, two sizes and a FocusStateUpdater. Seek back,
 * play/pause and seek forward are always present, while the previous and next episode buttons
 * appear only for series content whose matching flag is true. All state belongs to the caller: the
 * MutableState, MutableIntState and MutableLongState holders are passed through to the actions.
 * Each action and focus object is created inside remember, so later compositions reuse it rather
 * than rebuilding it. Focus is wired by pairing each button's own FocusRequester with a neighbor
 * object that names up, down and its side requesters.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.Dp
import app.compose.SideFocusNeighbors
import app.iptv2.IptvViewModel

// Player control row: previous episode (series only), seek back, play/pause, seek forward, next episode (series only).
@Composable
fun PlaybackControls(
    contentType: String,
    shouldShowPreviousButton: Boolean,
    previousEpisodeFocusRequester: FocusRequester,
    viewModel: IptvViewModel,
    player: MutableState<Boolean>,
    iconSize: Dp,
    smallIconSize: Dp,
    buttonSpacing: Dp,
    seekBackFocusRequester: FocusRequester,
    playButtonFocusRequester: FocusRequester,
    playButtonSize: Dp,
    playButtonHeight: Dp,
    seekForwardFocusRequester: FocusRequester,
    shouldShowNextButton: Boolean,
    nextEpisodeFocusRequester: FocusRequester,
    upFocusRequester: FocusRequester,
    downFocusRequester: FocusRequester,
    titleState: MutableState<Boolean>,
    playingState: MutableState<Boolean>,
    controlsVisible: MutableState<Boolean>,
    showControls: MutableState<Boolean>,
    focusedLabel: MutableState<Boolean>,
    lastSeekDirection: MutableIntState,
    lastSeekTime: MutableLongState,
    seekStreak: MutableIntState,
    positionState: MutableLongState,
    durationState: MutableLongState,
    seekLabel: MutableState<Boolean>,
    showSeekFeedback: MutableState<Boolean>,
    paused: MutableState<Boolean>,
    rowModifier: Modifier
) {
    // Arrangement.Center keeps the visible buttons grouped in the middle of the width that
    // rowModifier allows, so hiding the episode buttons leaves the remaining three centered rather
    // than shifted to one side.
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both conditions must hold, and the comparison is exact and case sensitive. For example,
        // a contentType of "Series", or a false shouldShowPreviousButton, skips this button and
        // its spacer, so seek back becomes the first item.
        if (contentType == "series" && shouldShowPreviousButton) {
            // Every button below passes the same arguments in the same positional order: icon,
            // label, action, modifier, icon size, small size, focus updater.
            ControlButton(
                Icons.Filled.SkipPrevious,
                "Epis\u00f3dio anterior",
                remember(viewModel, player) {
                    // This is the same action as next episode; the two differ only in the last
                    // argument, 1 here and 0 there. It is rebuilt only when viewModel or the
                    // player object changes, so the other states stay as first captured.
                    EpisodeNavigationAction(
                        viewModel,
                        titleState,
                        playingState,
                        controlsVisible,
                        player,
                        showControls,
                        1
                    )
                },
                Modifier
                    .focusRequester(previousEpisodeFocusRequester)
                    .focusProperties(
                        remember {
                            // Because remember has no keys, the requesters captured on first
                            // composition stay in use even if the caller later passes different
                            // ones. The side neighbor given here is seekBackFocusRequester, the
                            // button placed to its right.
                            FocusNeighbors(
                                upFocusRequester,
                                downFocusRequester,
                                seekBackFocusRequester,
                                2
                            )
                        }
                    ),
                iconSize,
                smallIconSize,
                remember { FocusStateUpdater(17, focusedLabel) }
            )
            // The spacer sits inside the if block after the button, so no stray gap is left when
            // the previous button is hidden.
            Spacer(modifier = Modifier.width(buttonSpacing))
        }
        // The seek back neighbor object names playButtonFocusRequester but not
        // previousEpisodeFocusRequester, even when the previous button is shown.
        ControlButton(
            Icons.Filled.Replay10,
            "Voltar 10s",
            remember(player) {
                // This differs from forward seek only in the last argument, 1 here and 0 there. It
                // is keyed on player alone, so a new state object passed for any other argument
                // is not picked up.
                SeekAction(
                    lastSeekDirection,
                    lastSeekTime,
                    seekStreak,
                    positionState,
                    durationState,
                    player,
                    seekLabel,
                    showSeekFeedback,
                    showControls,
                    1
                )
            },
            Modifier
                .focusRequester(seekBackFocusRequester)
                .focusProperties(
                    remember {
                        // Like the previous button, this uses a keyless remember and passes 2 as
                        // the last argument.
                        FocusNeighbors(
                            upFocusRequester,
                            downFocusRequester,
                            playButtonFocusRequester,
                            2
                        )
                    }
                ),
            iconSize,
            smallIconSize,
            remember { FocusStateUpdater(13, focusedLabel) }
        )
        Spacer(modifier = Modifier.width(buttonSpacing))
        // The icon and label read paused during composition, so any change to it
        // recomposes this button. True shows PlayArrow with "Reproduzir". This button alone takes
        // playButtonSize and playButtonHeight instead of the shared icon sizes.
        ControlButton(
            if (paused.value) Icons.Filled.PlayArrow else Icons.Filled.Pause,
            if (paused.value) "Reproduzir" else "Pausar",
            remember(player) {
                // Because the action is keyed on player alone, the icon and label swapping with
                // paused does not rebuild it. The paused and showControls holders captured at
                // creation stay in use.
                TogglePlaybackAction(player, paused, showControls, 3)
            },
            Modifier
                .focusRequester(playButtonFocusRequester)
                .focusProperties(
                    remember {
                        // The play button is the only one given requesters on both sides, seekBack
                        // and seekForward, through SideFocusNeighbors instead of FocusNeighbors.
                        SideFocusNeighbors(
                            upFocusRequester,
                            downFocusRequester,
                            seekBackFocusRequester,
                            seekForwardFocusRequester,
                            4
                        )
                    }
                ),
            playButtonSize,
            playButtonHeight,
            remember { FocusStateUpdater(14, focusedLabel) }
        )
        // These gaps around play/pause are unconditional, so a non-series row has three buttons
        // separated by two spacers.
        Spacer(modifier = Modifier.width(buttonSpacing))
        ControlButton(
            Icons.Filled.Forward10,
            "Avan\u00e7ar 10s",
            remember(player) {
                // Both seek actions receive the very same lastSeekDirection, lastSeekTime and
                // seekStreak holders, so any value one action writes to them is visible to the
                // other.
                SeekAction(
                    lastSeekDirection,
                    lastSeekTime,
                    seekStreak,
                    positionState,
                    durationState,
                    player,
                    seekLabel,
                    showSeekFeedback,
                    showControls,
                    0
                )
            },
            Modifier
                .focusRequester(seekForwardFocusRequester)
                .focusProperties(
                    remember {
                        // This neighbor object names only playButtonFocusRequester and passes 1 as
                        // the last argument. nextEpisodeFocusRequester is not included even when
                        // the next button exists.
                        FocusNeighbors(
                            upFocusRequester,
                            downFocusRequester,
                            playButtonFocusRequester,
                            1
                        )
                    }
                ),
            iconSize,
            smallIconSize,
            remember { FocusStateUpdater(15, focusedLabel) }
        )
        // This is the same exact check as for the previous button, but it uses
        // shouldShowNextButton, so either episode button can appear without the other.
        if (contentType == "series" && shouldShowNextButton) {
            // Here the spacer comes before the button, mirroring the previous button's trailing
            // spacer, so the gaps only ever fall between two visible buttons.
            Spacer(modifier = Modifier.width(buttonSpacing))
            // Each button's FocusStateUpdater receives a different first number but the same
            // focusedLabel holder. Each updater is remembered without keys.
            ControlButton(
                Icons.Filled.SkipNext,
                "Pr\u00f3ximo epis\u00f3dio",
                remember(viewModel, player) {
                    // This action is keyed on viewModel and player like the previous episode
                    // action, so the titleState, playingState, controlsVisible and showControls
                    // holders stay as first captured.
                    EpisodeNavigationAction(
                        viewModel,
                        titleState,
                        playingState,
                        controlsVisible,
                        player,
                        showControls,
                        0
                    )
                },
                Modifier
                    .focusRequester(nextEpisodeFocusRequester)
                    .focusProperties(
                        remember {
                            // The side neighbor here is seekForwardFocusRequester, the button to
                            // its left, with 1 as the last argument.
                            FocusNeighbors(
                                upFocusRequester,
                                downFocusRequester,
                                seekForwardFocusRequester,
                                1
                            )
                        }
                    ),
                iconSize,
                smallIconSize,
                remember { FocusStateUpdater(16, focusedLabel) }
            )
        }
    }
}
