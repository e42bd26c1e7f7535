/*
 * Draws a video player overlay: a dark vertical gradient, a top bar with a back button and the
 * current name, and then one of two layouts. When mode is "live" it shows a centered button and a
 * key hint; otherwise it shows a bottom panel with the seek bar, time labels, two control groups
 * and an optional episode list. ChannelSwitcherPanel receives all its inputs as constructor
 * properties and renders them through an invoke operator declared on AnimatedVisibilityScope. Most
 * properties are Compose state holders owned by the caller. The panel reads them during
 * composition and writes them from callbacks, so any change made by a child control triggers
 * recomposition here and in the caller.
 */
package app.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.ColorTokens
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Episode

/**
 * Every property is read-only, but the mutable values sit inside MutableState, MutableLongState
 * and MutableIntState objects, so one panel instance still sees fresh values on each
 * recomposition. Only the exact string "live" in mode picks the channel layout; any other value,
 * including an empty one, shows the playback controls.
 */
class ChannelSwitcherPanel(
    val paddingHorizontal: Float,
    val paddingVertical: Float,
    val mode: String,
    val titleState: MutableState<String>,
    val modifier: FocusRequester,
    val isLarge: Boolean,
    val focusModifier: FocusRequester,
    val onBackAction: () -> Unit,
    val liveFocusModifier: FocusRequester,
    val subtitleState: MutableState<String>,
    val nameState: MutableState<String>,
    val selectionState: MutableState<String>,
    val itemSpacing: Float,
    val showSubtitle: Boolean,
    val channel: IptvViewModel,
    val channels: List<Episode>,
    val selectedIndex: Int,
    val listModifier: FocusRequester,
    val primaryColor: MutableLongState,
    val secondaryColor: MutableLongState,
    val offsetState: MutableIntState,
    val colorState: MutableLongState,
    val alphaState: MutableIntState,
    val indexState: MutableState<Int>,
    val prevIndexState: MutableState<Int>,
    val nextIndexState: MutableState<Int>,
    val isLive: Boolean,
    val liveModifier: FocusRequester,
    val iconPadding: Float,
    val labelPadding: Float,
    val sectionPadding: Float,
    val iconModifier: FocusRequester,
    val rowPadding: Float,
    val columnPadding: Float,
    val rowModifier: FocusRequester,
    val showIcon: Boolean,
    val labelModifier: FocusRequester,
    val trailingModifier: FocusRequester,
    val hoverState: MutableState<Boolean>,
    val pressedState: MutableState<Boolean>,
    val focusedState: MutableState<Boolean>,
    val startModifier: FocusRequester,
    val endModifier: FocusRequester,
    val selectedState: MutableState<Boolean>,
    val progressState: MutableIntState,
    val enabledState: MutableState<Boolean>,
    val scaleState: MutableIntState,
    val ratioState: MutableIntState,
    val visibleState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>,
) {
    // As an extension on AnimatedVisibilityScope, it can only be called as panel() inside an
    // AnimatedVisibility content lambda, and the body uses no member of that scope directly. The
    // gradient stops darken the top 18% and the bottom 20% of the height, leaving the band from
    // 0.4 to 0.6 fully transparent over the middle of the picture.
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Full-screen dark gradient overlay behind the controls
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to Color.Black.copy(alpha = 0.75f),
                        0.18f to Color.Black.copy(alpha = 0.3f),
                        0.4f to Color.Transparent,
                        0.6f to Color.Transparent,
                        0.8f to Color.Black.copy(alpha = 0.55f),
                        1.0f to Color.Black.copy(alpha = 0.9f)
                    )
                )
        ) {
            // Top bar: back button and title
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(horizontal = paddingHorizontal.dp, vertical = paddingVertical.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // These are the two sizes handed to ControlButton: 44 and 20 when isLarge,
                // otherwise 38 and 17.
                val dp = if (isLarge) 44 else 38
                val dp4 = if (isLarge) 20 else 17
                // In live mode the back button gets no explicit down target, so the default focus
                // search applies. In other modes, pressing down moves to liveFocusModifier, which
                // is attached to the seek bar composed below.
                val backModifier = Modifier
                    .focusRequester(focusModifier)
                    .then(
                        if (mode == "live") {
                            Modifier
                        } else {
                            Modifier.focusProperties { down = liveFocusModifier }
                        }
                    )
                // The last lambda writes a string into subtitleState; only the non-live bottom
                // panel displays that value, centered between the two time labels.
                ControlButton(
                    Icons.Filled.ArrowBackIosNew,
                    "Voltar",
                    { onBackAction.invoke() },
                    backModifier,
                    dp.dp,
                    dp4.dp,
                    { subtitleState.value = it }
                )
                Spacer(Modifier.width(16.dp))
                // weight(1f) gives the name all the width left after the button and the 16dp
                // spacer; with one line and Ellipsis, a long name is cut instead of growing the
                // bar.
                Text(
                    nameState.value,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // This uses the same comparison as the back button, so the two stay in step: the down
            // link to liveFocusModifier exists only in the branch where the seek bar is composed.
            if (mode == "live") {
                // A click copies titleState into selectionState, and the label reads
                // selectionState, so it shows the title as of the last click. The FocusRequester
                // property named modifier is attached here in this layout.
                IconButton(
                    onClick = { selectionState.value = titleState.value },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(72.dp)
                        .background(ColorTokens.accent.copy(alpha = 0.2f), CircleShape)
                        .focusRequester(modifier)
                ) {
                    Text(selectionState.value, color = Color.White)
                }
                // Key hint shown in live mode
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(horizontal = paddingHorizontal.dp, vertical = paddingVertical.dp)
                ) {
                    Text(
                        "◀ ▶ troca canal  ·  VOLTAR abre a lista",
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp
                    )
                }
            } else {
                // Bottom panel: seek bar, times, controls and optional episode list
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = itemSpacing.dp)
                    ) {
                        // The values are read once for SeekBar. The time labels below read
                        // primaryColor and secondaryColor again on their own, so both show the
                        // same snapshot within one composition.
                        val position = primaryColor.longValue
                        val duration = secondaryColor.longValue
                        val dp3 = if (isLarge) 26 else 20
                        // Up returns to the back button's requester and down goes to the requester
                        // named modifier. In this layout, that requester is passed on to
                        // MainControls and SideControls rather than attached to the live-mode
                        // button.
                        val seekBarModifier = Modifier
                            .focusRequester(liveFocusModifier)
                            .focusProperties {
                                up = focusModifier
                                down = modifier
                            }
                        // Keyed on titleState, remember keeps one SeekHandler across
                        // recompositions and builds a new one only when a different titleState
                        // object arrives. The other eight state objects are captured at creation,
                        // so replacing only those keeps the handler bound to the earlier ones.
                        val seekHandler = remember(titleState) {
                            SeekHandler(
                                offsetState,
                                colorState,
                                alphaState,
                                primaryColor,
                                secondaryColor,
                                titleState,
                                indexState,
                                prevIndexState,
                                nextIndexState
                            )
                        }
                        // The fourth argument stores a new value in primaryColor, so on the next
                        // composition both position and the elapsed-time label reflect it.
                        SeekBar(
                            position,
                            duration,
                            seekHandler,
                            { primaryColor.longValue = it },
                            seekBarModifier,
                            dp3.dp,
                            { subtitleState.value = it }
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The elapsed time sits on the left and the total on the right at
                            // their natural widths, while the weighted centre text takes whatever
                            // width remains.
                            Text(
                                formatTime(primaryColor.longValue),
                                color = Color.White.copy(alpha = 0.85f),
                                fontSize = 12.sp
                            )
                            Text(
                                subtitleState.value,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 8.dp),
                                color = ColorTokens.highlight,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Text(
                                formatTime(secondaryColor.longValue),
                                color = Color.White.copy(alpha = 0.5f),
                                fontSize = 12.sp
                            )
                        }
                        Spacer(Modifier.height(if (isLarge) 12.dp else 8.dp))
                        // Both control groups are constructed as plain objects on every
                        // recomposition, without remember. Nothing is composed until they are
                        // invoked with a Modifier below, which also decides their placement.
                        val mainControls = MainControls(
                            mode,
                            isLive,
                            liveModifier,
                            channel,
                            titleState,
                            iconPadding,
                            labelPadding,
                            sectionPadding,
                            iconModifier,
                            modifier,
                            rowPadding,
                            columnPadding,
                            rowModifier,
                            showIcon,
                            labelModifier,
                            liveFocusModifier,
                            trailingModifier,
                            nameState,
                            hoverState,
                            pressedState,
                            nextIndexState,
                            subtitleState,
                            offsetState,
                            colorState,
                            alphaState,
                            primaryColor,
                            secondaryColor,
                            indexState,
                            prevIndexState,
                            selectionState
                        )
                        val sideControls = SideControls(
                            showSubtitle,
                            isLarge,
                            focusedState,
                            trailingModifier,
                            titleState,
                            channel,
                            startModifier,
                            endModifier,
                            modifier,
                            selectedState,
                            progressState,
                            nextIndexState,
                            subtitleState,
                            enabledState,
                            scaleState,
                            ratioState,
                            visibleState,
                            errorState,
                            loadingState
                        )
                        // The large layout stacks the groups in a column with 12dp between them.
                        // Otherwise both are drawn in one full-width Box, with the main group
                        // centered and the side group aligned to the end.
                        if (isLarge) {
                            mainControls(Modifier.fillMaxWidth())
                            Spacer(Modifier.height(12.dp))
                            sideControls(Modifier.fillMaxWidth())
                        } else {
                            Box(modifier = Modifier.fillMaxWidth()) {
                                mainControls(Modifier.align(Alignment.Center))
                                sideControls(Modifier.align(Alignment.CenterEnd))
                            }
                        }
                        // When the episode list follows, only 8dp separates it; otherwise
                        // paddingVertical keeps the controls off the bottom edge, matching the top
                        // bar's vertical padding.
                        Spacer(Modifier.height(if (showSubtitle) 8.dp else paddingVertical.dp))
                    }
                    // The episode list is a sibling of the inner Column, so it spans the full
                    // width without the itemSpacing horizontal padding.
                    if (showSubtitle) {
                        // currentSeries may be null; in that case the cover argument falls back to
                        // an empty string instead of null.
                        val series = channel.currentSeries
                        // The handler is rebuilt only when the channel or the titleState object
                        // changes. The other state holders it receives are captured from the first
                        // creation, just as with SeekHandler.
                        val onEpisodeSelected = remember(channel, titleState) {
                            EpisodeSelectHandler(
                                channel,
                                nameState,
                                hoverState,
                                pressedState,
                                focusedState,
                                nextIndexState,
                                titleState
                            )
                        }
                        // The first lambda flips focusedState, which is also passed in as the
                        // fourth argument, so EpisodesSection sees the flipped value on the next
                        // composition.
                        EpisodesSection(
                            channels,
                            series?.seriesCover ?: "",
                            selectedIndex,
                            focusedState.value,
                            isLarge,
                            itemSpacing.dp,
                            paddingVertical.dp,
                            listModifier,
                            { focusedState.value = !focusedState.value },
                            {
                                // focusedState is cleared first, so the flag is already false when
                                // focus moves. startModifier is one of the requesters given to
                                // SideControls, and requestFocus on it only succeeds while it is
                                // attached to a composed node.
                                focusedState.value = false
                                startModifier.requestFocus()
                            },
                            onEpisodeSelected,
                            { subtitleState.value = it }
                        )
                    }
                }
            }
        }
    }
}
