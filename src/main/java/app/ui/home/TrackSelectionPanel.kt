/*
 * Composable content of a player control row with three buttons in order: audio track, subtitle
 * and aspect ratio, all inside one layout node whose modifier also receives key events. Each
 * button attaches its FocusRequester, remembers focus-navigation links, fetches or builds a cached
 * vector icon, computes a label from track or mode state, remembers a click handler and a focus
 * updater, then calls PlayerControls.controlButton. The replace groups and rememberedValue calls
 * run in a fixed order on every recomposition, because Compose matches remembered values to slots
 * by position.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.home

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import R.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp

import app.iptv2.IptvViewModel
import app.stream.TrackInfo

class TrackSelectionPanel(
	@JvmField val enabled: Boolean,
	@JvmField val wideSpacing: Boolean,
	@JvmField val panelState: MutableState<Any?>,
	@JvmField val audioFocusRequester: FocusRequester,
	@JvmField val trackMenuState: MutableState<Any?>,
	@JvmField val viewModel: IptvViewModel,
	@JvmField val subtitleFocusRequester: FocusRequester,
	@JvmField val aspectFocusRequester: FocusRequester,
	@JvmField val rowFocusRequester: FocusRequester,
	@JvmField val audioTracks: MutableState<List<TrackInfo>>,
	@JvmField val selectedAudioIndex: MutableIntState,
	@JvmField val interactionState: MutableState<Any?>,
	@JvmField val focusedControl: MutableState<Any?>,
	@JvmField val subtitleTracks: MutableState<List<TrackInfo>>,
	@JvmField val selectedSubtitleIndex: MutableIntState,
	@JvmField val selectedAspectRatioIndex: MutableIntState,
	@JvmField val aspectRatioState: MutableState<Any?>,
	@JvmField val scaleState: MutableState<Any?>,
	@JvmField val fitState: MutableState<Any?>,
) : (Modifier, Composer, Int) -> Unit {
	override fun invoke(rowModifier: Modifier, composer: Composer, changed: Int) {
		// Bit 0x10 arrives through changed, and bits 4 and 2 record whether the modifier changed
		// or stayed equal. Example: changed 16 with an equal modifier gives dirty 18; 18 and 0x13
		// is 18, so the group is skipped while skipping. Changed 0 gives dirty 2, which never
		// matches 18, so the body runs.
		var dirty = changed
		if ((changed and 6) == 0) {
			dirty = changed or (if (composer.changed(rowModifier)) 4 else 2)
		}
		// Skips recomposition when the modifier is unchanged.
		if ((dirty and 0x13) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			composer.startReplaceGroup(1092403128)
			val enabledChanged = composer.changed(enabled)
			var keyHandler = composer.rememberedValue()
			val empty = Composer.Empty
			// The key handler is rebuilt only when enabled differs from the last composition or
			// nothing is stored yet; otherwise the same instance is reused, so onKeyEvent receives
			// the same listener.
			if (enabledChanged || keyHandler === empty) {
				keyHandler = PanelKeyHandler(panelState, enabled)
				composer.updateRememberedValue(keyHandler)
			}
			val keyListener = keyHandler as PanelKeyHandler
			composer.endReplaceGroup()
			// The listener is attached to the caller's modifier on the row itself, so key events
			// reach it whenever focus is on any of the three buttons inside.
			val keyModifier = rowModifier.onKeyEvent(keyListener)
			// Children are spaced 12.dp apart when wideSpacing is set and 8.dp otherwise, and are
			// centered vertically.
			val rowMeasurePolicy = androidx.compose.foundation.layout.x0_2.b(
				Arrangement.spacedBy(if (wideSpacing) 12.dp else 8.dp), Alignment.CenterVertically, composer, 48)
			val compositeKeyHash = composer.compoundKeyHash
			val localMap = composer.currentCompositionLocalMap
			val materialized = d0.r_2.c(composer, keyModifier)
			val nodeConstructor = B0.l_2.b
			if (composer.applier !is Applier<*>) {
				R.d_2.A()
			}
			// The row node is created only while inserting and reused on later compositions.
			// endNode at the end closes it, so every button emitted in between becomes its child.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(nodeConstructor)
			} else {
				composer.useNode()
			}
			R.d_2.M(B0.l_2.f, composer, rowMeasurePolicy)
			R.d_2.M(B0.l_2.e, composer, localMap)
			val setCompositeKeyHash = B0.l_2.g
			// The key hash is written on insert or when it differs from the remembered one, which
			// avoids a write on every recomposition.
			if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
				B0.D_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
			}
			R.d_2.M(B0.l_2.d, composer, materialized)
			val modifierCompanion = Modifier

			// Audio track button
			val audioModifier = modifierCompanion.focusRequester(audioFocusRequester)
			composer.startReplaceGroup(-877078944)
			var audioFocusLinks = composer.rememberedValue()
			// Remembered with no key, so the links are built on first composition and kept even if
			// other requesters are passed later. The audio button gets rowFocusRequester and
			// subtitleFocusRequester with 7.
			if (audioFocusLinks === empty) {
				audioFocusLinks = FocusLinks(rowFocusRequester, subtitleFocusRequester, 7)
				composer.updateRememberedValue(audioFocusLinks)
			}
			val audioLinks = audioFocusLinks as FocusLinks
			composer.endReplaceGroup()
			val audioButtonModifier = audioModifier.focusProperties(audioLinks)
			// The icon lives in a shared static field: the first composition builds the 24 by 24
			// vector and stores it there, and later compositions reuse the stored instance.
			var audioIcon = t0.c_2.a_2
			if (audioIcon == null) {
				val builder = ImageVector.Builder("Filled.Audiotrack", 24.dp, 24.dp, 24f, 24f)
				val fill = SolidColor(Color.Black)
				val path = PathBuilder()
				path.moveTo(12.0f, 3.0f)
				path.verticalLineToRelative(9.28f)
				path.curveToRelative(-0.47f, -0.17f, -0.97f, -0.28f, -1.5f, -0.28f)
				path.curveTo(8.01f, 12.0f, 6.0f, 14.01f, 6.0f, 16.5f)
				path.reflectiveCurveTo(8.01f, 21.0f, 10.5f, 21.0f)
				path.curveToRelative(2.31f, 0.0f, 4.2f, -1.75f, 4.45f, -4.0f)
				path.horizontalLineTo(15.0f)
				path.verticalLineTo(6.0f)
				path.horizontalLineToRelative(4.0f)
				path.verticalLineTo(3.0f)
				path.horizontalLineToRelative(-7.0f)
				path.close()
				builder.addPath(pathData = path.nodes, fill = fill)
				audioIcon = builder.build()
				t0.c_2.a_2 = audioIcon
			}
			val audioLabel: String
			// The chosen track's name is shown only when there are at least two audio tracks and
			// the index is in range. With zero or one track, or an index past the end, the fixed
			// audio label is used.
			if (audioTracks.value.size > 1) {
				val track = audioTracks.value.getOrNull(selectedAudioIndex.intValue)
				audioLabel = if (track != null) track.name else "\u00c1udio"
			} else {
				audioLabel = "\u00c1udio"
			}
			composer.startReplaceGroup(-877062083)
			// Uses or rather than || so both changed checks run every time, keeping the composer's
			// slot sequence the same whatever the first result is. The handler is rebuilt when
			// either input changes.
			val audioChanged = composer.changed(trackMenuState) or composer.changedInstance(viewModel)
			var audioClick = composer.rememberedValue()
			if (audioChanged || audioClick === empty) {
				// The final argument is 0 here and 1 for the subtitle handler; both handlers share
				// trackMenuState and interactionState.
				audioClick = TrackClickHandler(viewModel, audioTracks, selectedAudioIndex, trackMenuState, interactionState, 0)
				composer.updateRememberedValue(audioClick)
			}
			val audioClickHandler = audioClick as TrackClickHandler
			var audioFocusUpdater = androidx.lifecycle.U_2.q(-877065410, composer)
			if (audioFocusUpdater === empty) {
				// FocusStateUpdater gets 10 here, 11 for subtitles and 12 for aspect ratio, and
				// all three write into the same focusedControl state.
				audioFocusUpdater = FocusStateUpdater(10, focusedControl)
				composer.updateRememberedValue(audioFocusUpdater)
			}
			val audioFocusChanged = audioFocusUpdater as FocusStateUpdater
			composer.endReplaceGroup()
			PlayerControls.controlButton(audioIcon, audioLabel, audioClickHandler, audioButtonModifier, audioFocusChanged, composer, 24576)

			// Subtitle track button
			val subtitleModifier = modifierCompanion.focusRequester(subtitleFocusRequester)
			composer.startReplaceGroup(-877027844)
			var subtitleFocusLinks = composer.rememberedValue()
			if (subtitleFocusLinks === empty) {
				// The middle button gets rowFocusRequester plus both neighbours,
				// aspectFocusRequester and audioFocusRequester.
				subtitleFocusLinks = FocusChain(rowFocusRequester, aspectFocusRequester, audioFocusRequester, 0)
				composer.updateRememberedValue(subtitleFocusLinks)
			}
			val subtitleLinks = subtitleFocusLinks as FocusChain
			composer.endReplaceGroup()
			val subtitleButtonModifier = subtitleModifier.focusProperties(subtitleLinks)
			// The subtitle icon uses the same caching as the audio icon, in a separate shared
			// field.
			var subtitleIcon = M2.a.f
			if (subtitleIcon == null) {
				val builder = ImageVector.Builder("Filled.Subtitles", 24.dp, 24.dp, 24f, 24f)
				val fill = SolidColor(Color.Black)
				val path = PathBuilder()
				path.moveTo(20.0f, 4.0f)
				path.lineTo(4.0f, 4.0f)
				path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
				path.verticalLineToRelative(12.0f)
				path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
				path.horizontalLineToRelative(16.0f)
				path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
				path.lineTo(22.0f, 6.0f)
				path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
				path.close()
				path.moveTo(4.0f, 12.0f)
				path.horizontalLineToRelative(4.0f)
				path.verticalLineToRelative(2.0f)
				path.lineTo(4.0f, 14.0f)
				path.verticalLineToRelative(-2.0f)
				path.close()
				path.moveTo(14.0f, 18.0f)
				path.lineTo(4.0f, 18.0f)
				path.verticalLineToRelative(-2.0f)
				path.horizontalLineToRelative(10.0f)
				path.verticalLineToRelative(2.0f)
				path.close()
				path.moveTo(20.0f, 18.0f)
				path.horizontalLineToRelative(-4.0f)
				path.verticalLineToRelative(-2.0f)
				path.horizontalLineToRelative(4.0f)
				path.verticalLineToRelative(2.0f)
				path.close()
				path.moveTo(20.0f, 14.0f)
				path.lineTo(10.0f, 14.0f)
				path.verticalLineToRelative(-2.0f)
				path.horizontalLineToRelative(10.0f)
				path.verticalLineToRelative(2.0f)
				path.close()
				builder.addPath(pathData = path.nodes, fill = fill)
				subtitleIcon = builder.build()
				M2.a.f = subtitleIcon
			}
			var subtitleLabel = "Legenda"
			// No subtitle tracks gives Legenda, a negative index gives Legenda: Off, and an
			// in-range index gives the track name. Example: with three tracks and index 5,
			// getOrNull returns null and the label stays Legenda.
			if (!subtitleTracks.value.isEmpty()) {
				if (selectedSubtitleIndex.intValue < 0) {
					subtitleLabel = "Legenda: Off"
				} else {
					val track = subtitleTracks.value.getOrNull(selectedSubtitleIndex.intValue)
					if (track != null) {
						subtitleLabel = track.name
					}
				}
			}
			composer.startReplaceGroup(-876998858)
			val subtitleChanged = composer.changed(trackMenuState) or composer.changedInstance(viewModel)
			var subtitleClick = composer.rememberedValue()
			if (subtitleChanged || subtitleClick === empty) {
				subtitleClick = TrackClickHandler(viewModel, subtitleTracks, selectedSubtitleIndex, trackMenuState, interactionState, 1)
				composer.updateRememberedValue(subtitleClick)
			}
			val subtitleClickHandler = subtitleClick as TrackClickHandler
			var subtitleFocusUpdater = androidx.lifecycle.U_2.q(-877002530, composer)
			if (subtitleFocusUpdater === empty) {
				subtitleFocusUpdater = FocusStateUpdater(11, focusedControl)
				composer.updateRememberedValue(subtitleFocusUpdater)
			}
			val subtitleFocusChanged = subtitleFocusUpdater as FocusStateUpdater
			composer.endReplaceGroup()
			PlayerControls.controlButton(subtitleIcon, subtitleLabel, subtitleClickHandler, subtitleButtonModifier, subtitleFocusChanged, composer, 24576)

			// Aspect ratio button
			val aspectModifier = modifierCompanion.focusRequester(aspectFocusRequester)
			composer.startReplaceGroup(-876954049)
			var aspectFocusLinks = composer.rememberedValue()
			if (aspectFocusLinks === empty) {
				// Like the audio links, these are built once with rowFocusRequester and
				// subtitleFocusRequester, but with 8 instead of 7.
				aspectFocusLinks = FocusLinks(rowFocusRequester, subtitleFocusRequester, 8)
				composer.updateRememberedValue(aspectFocusLinks)
			}
			val aspectLinks = aspectFocusLinks as FocusLinks
			composer.endReplaceGroup()
			val aspectButtonModifier = aspectModifier.focusProperties(aspectLinks)
			var aspectIcon = android.support.v4.media.session.h_2.a_2
			if (aspectIcon == null) {
				val builder = ImageVector.Builder("Filled.AspectRatio", 24.dp, 24.dp, 24f, 24f)
				val fill = SolidColor(Color.Black)
				val path = PathBuilder()
				path.moveTo(19.0f, 12.0f)
				path.horizontalLineToRelative(-2.0f)
				path.verticalLineToRelative(3.0f)
				path.horizontalLineToRelative(-3.0f)
				path.verticalLineToRelative(2.0f)
				path.horizontalLineToRelative(5.0f)
				path.verticalLineToRelative(-5.0f)
				path.close()
				path.moveTo(7.0f, 9.0f)
				path.horizontalLineToRelative(3.0f)
				path.lineTo(10.0f, 7.0f)
				path.lineTo(5.0f, 7.0f)
				path.verticalLineToRelative(5.0f)
				path.horizontalLineToRelative(2.0f)
				path.lineTo(7.0f, 9.0f)
				path.close()
				path.moveTo(21.0f, 3.0f)
				path.lineTo(3.0f, 3.0f)
				path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
				path.verticalLineToRelative(14.0f)
				path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
				path.horizontalLineToRelative(18.0f)
				path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
				path.lineTo(23.0f, 5.0f)
				path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
				path.close()
				path.moveTo(21.0f, 19.01f)
				path.lineTo(3.0f, 19.01f)
				path.lineTo(3.0f, 4.99f)
				path.horizontalLineToRelative(18.0f)
				path.verticalLineToRelative(14.02f)
				path.close()
				builder.addPath(pathData = path.nodes, fill = fill)
				aspectIcon = builder.build()
				android.support.v4.media.session.h_2.a_2 = aspectIcon
			}
			// selectedAspectRatioIndex must be a valid index into PlayerControls.aspectRatioModes.
			// The label is read on every composition, so it follows the index without any
			// remembered state.
			val aspectLabel = PlayerControls.aspectRatioModes[selectedAspectRatioIndex.intValue].d as String
			composer.startReplaceGroup(-876942220)
			var aspectClick = composer.rememberedValue()
			// Unlike the track handlers, this one has no keys, so it is created once and keeps the
			// MutableState instances it first received.
			if (aspectClick === empty) {
				aspectClick = AspectRatioClickHandler(selectedAspectRatioIndex, aspectRatioState, scaleState, fitState, interactionState)
				composer.updateRememberedValue(aspectClick)
			}
			val aspectClickHandler = aspectClick as AspectRatioClickHandler
			var aspectFocusUpdater = androidx.lifecycle.U_2.q(-876945250, composer)
			if (aspectFocusUpdater === empty) {
				aspectFocusUpdater = FocusStateUpdater(12, focusedControl)
				composer.updateRememberedValue(aspectFocusUpdater)
			}
			val aspectFocusChanged = aspectFocusUpdater as FocusStateUpdater
			composer.endReplaceGroup()
			PlayerControls.controlButton(aspectIcon, aspectLabel, aspectClickHandler, aspectButtonModifier, aspectFocusChanged, composer, 24960)
			// Closes the row node after the aspect button, matching startReusableNode above.
			composer.endNode()
		}
	}
}
