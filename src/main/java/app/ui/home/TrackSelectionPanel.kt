package app.ui.home

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import R.*
import q0.b

import app.iptv2.IptvViewModel
import app.stream.TrackInfo

/**
 * Draws one row of three control buttons: audio, subtitle and aspect ratio. Handlers stored by an
 * earlier pass are reused; a new one is built only under the condition checked next to it.
 */
class TrackSelectionPanel(
	@JvmField val enabled: Boolean,
	@JvmField val wideSpacing: Boolean,
	@JvmField val panelState: MutableState<Any?>,
	@JvmField val audioFocusRequester: i0.s_2,
	@JvmField val trackMenuState: MutableState<Any?>,
	@JvmField val viewModel: IptvViewModel,
	@JvmField val subtitleFocusRequester: i0.s_2,
	@JvmField val aspectFocusRequester: i0.s_2,
	@JvmField val rowFocusRequester: i0.s_2,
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
) : (d0.p_2, Composer, Int) -> Unit {
	override fun invoke(rowModifier: d0.p_2, composer: Composer, changed: Int) {
		var dirty = changed
		// When bits 1–2 of changed carry nothing, they are filled from a check on rowModifier: 4
		// if it reports true, otherwise 2.
		if ((changed and 6) == 0) {
			dirty = changed or (if (composer.J(rowModifier)) 4 else 2)
		}
		// Skips recomposition when the modifier is unchanged.
		if ((dirty and 0x13) == 18 && composer.t()) {
			composer.x()
		} else {
			composer.K(1092403128)
			val enabledChanged = composer.c(enabled)
			var keyHandler = composer.f()
			val empty = Composer.Empty
			// Rebuilt only when enabled changes or nothing is stored yet; a new panelState alone
			// does not replace the stored handler.
			if (enabledChanged || keyHandler === empty) {
				keyHandler = PanelKeyHandler(panelState, enabled)
				composer.D(keyHandler)
			}
			val keyListener = keyHandler as PanelKeyHandler
			composer.C()
			val keyModifier = androidx.compose.ui.input.key.a.b(rowModifier, keyListener)
			val rowMeasurePolicy = androidx.compose.foundation.layout.x0_2.b(
				androidx.compose.foundation.layout.i_2.g(if (wideSpacing) 12f else 8f), d0.b_2.k, composer, 48)
			val compositeKeyHash = composer.E()
			val localMap = composer.A()
			val materialized = d0.r_2.c(composer, keyModifier)
			val nodeConstructor = B0.l_2.b
			if (composer.v() !is Applier<*>) {
				R.d_2.A()
			}
			composer.s()
			if (composer.l()) {
				composer.w(nodeConstructor)
			} else {
				composer.B()
			}
			R.d_2.M(B0.l_2.f, composer, rowMeasurePolicy)
			R.d_2.M(B0.l_2.e, composer, localMap)
			val setCompositeKeyHash = B0.l_2.g
			if (composer.l() || composer.f() != compositeKeyHash) {
				B0.D_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
			}
			R.d_2.M(B0.l_2.d, composer, materialized)
			val modifierCompanion = d0.o_2.a

			// Audio track button
			val audioModifier = androidx.compose.ui.focus.a.b(modifierCompanion, audioFocusRequester)
			composer.K(-877078944)
			var audioFocusLinks = composer.f()
			// Built on the first pass only; later passes reuse it whatever the requesters are.
			// Audio and aspect use FocusLinks toward subtitle with 7 and 8; subtitle uses
			// FocusChain with both neighbours.
			if (audioFocusLinks === empty) {
				audioFocusLinks = FocusLinks(rowFocusRequester, subtitleFocusRequester, 7)
				composer.D(audioFocusLinks)
			}
			val audioLinks = audioFocusLinks as FocusLinks
			composer.C()
			val audioButtonModifier = androidx.compose.ui.focus.a.a(audioModifier, audioLinks)
			var audioIcon = t0.c_2.a_2
			// The icon is built once into a static field and shared by every later call and
			// instance.
			if (audioIcon == null) {
				val builder = q0.c_2("Filled.Audiotrack")
				val fill = k0.g0_2(k0.x_2.b)
				val path = R.Y0_2(3)
				path.i(12.0f, 3.0f)
				path.n(9.28f)
				path.d(-0.47f, -0.17f, -0.97f, -0.28f, -1.5f, -0.28f)
				path.c(8.01f, 12.0f, 6.0f, 14.01f, 6.0f, 16.5f)
				path.j(8.01f, 21.0f, 10.5f, 21.0f)
				path.d(2.31f, 0.0f, 4.2f, -1.75f, 4.45f, -4.0f)
				path.e(15.0f)
				path.m(6.0f)
				path.f(4.0f)
				path.m(3.0f)
				path.f(-7.0f)
				path.b()
				q0.c_2.a(builder, path.d, fill)
				audioIcon = builder.b()
				t0.c_2.a_2 = audioIcon
			}
			val audioLabel: String
			// With zero or one audio track, or a lookup that yields null, the label stays "Áudio";
			// with two or more tracks it is the selected track's name.
			if (audioTracks.value.size > 1) {
				val track = kotlin.collections.l_2.Q(selectedAudioIndex.j(), audioTracks.value) as TrackInfo?
				audioLabel = if (track != null) track.name else "\u00c1udio"
			} else {
				audioLabel = "\u00c1udio"
			}
			composer.K(-877062083)
			// Rebuilt only when trackMenuState or viewModel change; the last argument 0 marks
			// audio, while the subtitle handler passes 1.
			val audioChanged = composer.J(trackMenuState) or composer.k(viewModel)
			var audioClick = composer.f()
			if (audioChanged || audioClick === empty) {
				audioClick = TrackClickHandler(viewModel, audioTracks, selectedAudioIndex, trackMenuState, interactionState, 0)
				composer.D(audioClick)
			}
			val audioClickHandler = audioClick as TrackClickHandler
			var audioFocusUpdater = androidx.lifecycle.U_2.q(-877065410, composer)
			if (audioFocusUpdater === empty) {
				// Each button hands focusedControl its own id: 10 for audio, 11 for subtitle, 12
				// for aspect.
				audioFocusUpdater = FocusStateUpdater(10, focusedControl)
				composer.D(audioFocusUpdater)
			}
			val audioFocusChanged = audioFocusUpdater as FocusStateUpdater
			composer.C()
			PlayerControls.controlButton(audioIcon, audioLabel, audioClickHandler, audioButtonModifier, audioFocusChanged, composer, 24576)

			// Subtitle track button
			val subtitleModifier = androidx.compose.ui.focus.a.b(modifierCompanion, subtitleFocusRequester)
			composer.K(-877027844)
			var subtitleFocusLinks = composer.f()
			if (subtitleFocusLinks === empty) {
				subtitleFocusLinks = FocusChain(rowFocusRequester, aspectFocusRequester, audioFocusRequester, 0)
				composer.D(subtitleFocusLinks)
			}
			val subtitleLinks = subtitleFocusLinks as FocusChain
			composer.C()
			val subtitleButtonModifier = androidx.compose.ui.focus.a.a(subtitleModifier, subtitleLinks)
			var subtitleIcon = M2.a.f
			if (subtitleIcon == null) {
				val builder = q0.c_2("Filled.Subtitles")
				val fill = k0.g0_2(k0.x_2.b)
				val path = R.Y0_2(3)
				path.i(20.0f, 4.0f)
				path.g(4.0f, 4.0f)
				path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
				path.n(12.0f)
				path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
				path.f(16.0f)
				path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
				path.g(22.0f, 6.0f)
				path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
				path.b()
				path.i(4.0f, 12.0f)
				path.f(4.0f)
				path.n(2.0f)
				path.g(4.0f, 14.0f)
				path.n(-2.0f)
				path.b()
				path.i(14.0f, 18.0f)
				path.g(4.0f, 18.0f)
				path.n(-2.0f)
				path.f(10.0f)
				path.n(2.0f)
				path.b()
				path.i(20.0f, 18.0f)
				path.f(-4.0f)
				path.n(-2.0f)
				path.f(4.0f)
				path.n(2.0f)
				path.b()
				path.i(20.0f, 14.0f)
				path.g(10.0f, 14.0f)
				path.n(-2.0f)
				path.f(10.0f)
				path.n(2.0f)
				path.b()
				q0.c_2.a(builder, path.d, fill)
				subtitleIcon = builder.b()
				M2.a.f = subtitleIcon
			}
			var subtitleLabel = "Legenda"
			// An empty list keeps "Legenda"; a negative index gives "Legenda: Off", for example
			// index -1 with two tracks. Otherwise the track name is used, or "Legenda" if the
			// lookup yields null.
			if (!subtitleTracks.value.isEmpty()) {
				if (selectedSubtitleIndex.j() < 0) {
					subtitleLabel = "Legenda: Off"
				} else {
					val track = kotlin.collections.l_2.Q(selectedSubtitleIndex.j(), subtitleTracks.value) as TrackInfo?
					if (track != null) {
						subtitleLabel = track.name
					}
				}
			}
			composer.K(-876998858)
			val subtitleChanged = composer.J(trackMenuState) or composer.k(viewModel)
			var subtitleClick = composer.f()
			if (subtitleChanged || subtitleClick === empty) {
				subtitleClick = TrackClickHandler(viewModel, subtitleTracks, selectedSubtitleIndex, trackMenuState, interactionState, 1)
				composer.D(subtitleClick)
			}
			val subtitleClickHandler = subtitleClick as TrackClickHandler
			var subtitleFocusUpdater = androidx.lifecycle.U_2.q(-877002530, composer)
			if (subtitleFocusUpdater === empty) {
				subtitleFocusUpdater = FocusStateUpdater(11, focusedControl)
				composer.D(subtitleFocusUpdater)
			}
			val subtitleFocusChanged = subtitleFocusUpdater as FocusStateUpdater
			composer.C()
			PlayerControls.controlButton(subtitleIcon, subtitleLabel, subtitleClickHandler, subtitleButtonModifier, subtitleFocusChanged, composer, 24576)

			// Aspect ratio button
			val aspectModifier = androidx.compose.ui.focus.a.b(modifierCompanion, aspectFocusRequester)
			composer.K(-876954049)
			var aspectFocusLinks = composer.f()
			if (aspectFocusLinks === empty) {
				aspectFocusLinks = FocusLinks(rowFocusRequester, subtitleFocusRequester, 8)
				composer.D(aspectFocusLinks)
			}
			val aspectLinks = aspectFocusLinks as FocusLinks
			composer.C()
			val aspectButtonModifier = androidx.compose.ui.focus.a.a(aspectModifier, aspectLinks)
			var aspectIcon = android.support.v4.media.session.h_2.a_2
			if (aspectIcon == null) {
				val builder = q0.c_2("Filled.AspectRatio")
				val fill = k0.g0_2(k0.x_2.b)
				val path = R.Y0_2(3)
				path.i(19.0f, 12.0f)
				path.f(-2.0f)
				path.n(3.0f)
				path.f(-3.0f)
				path.n(2.0f)
				path.f(5.0f)
				path.n(-5.0f)
				path.b()
				path.i(7.0f, 9.0f)
				path.f(3.0f)
				path.g(10.0f, 7.0f)
				path.g(5.0f, 7.0f)
				path.n(5.0f)
				path.f(2.0f)
				path.g(7.0f, 9.0f)
				path.b()
				path.i(21.0f, 3.0f)
				path.g(3.0f, 3.0f)
				path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
				path.n(14.0f)
				path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
				path.f(18.0f)
				path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
				path.g(23.0f, 5.0f)
				path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
				path.b()
				path.i(21.0f, 19.01f)
				path.g(3.0f, 19.01f)
				path.g(3.0f, 4.99f)
				path.f(18.0f)
				path.n(14.02f)
				path.b()
				q0.c_2.a(builder, path.d, fill)
				aspectIcon = builder.b()
				android.support.v4.media.session.h_2.a_2 = aspectIcon
			}
			// Indexed directly, so selectedAspectRatioIndex must lie within aspectRatioModes or
			// this throws.
			val aspectLabel = PlayerControls.aspectRatioModes[selectedAspectRatioIndex.j()].d as String
			composer.K(-876942220)
			var aspectClick = composer.f()
			// Built once with no dependency check; later changes to the passed states never
			// replace it.
			if (aspectClick === empty) {
				aspectClick = AspectRatioClickHandler(selectedAspectRatioIndex, aspectRatioState, scaleState, fitState, interactionState)
				composer.D(aspectClick)
			}
			val aspectClickHandler = aspectClick as AspectRatioClickHandler
			var aspectFocusUpdater = androidx.lifecycle.U_2.q(-876945250, composer)
			if (aspectFocusUpdater === empty) {
				aspectFocusUpdater = FocusStateUpdater(12, focusedControl)
				composer.D(aspectFocusUpdater)
			}
			val aspectFocusChanged = aspectFocusUpdater as FocusStateUpdater
			composer.C()
			PlayerControls.controlButton(aspectIcon, aspectLabel, aspectClickHandler, aspectButtonModifier, aspectFocusChanged, composer, 24960)
			composer.I()
		}
	}
}
