/*
 * Provides one function object that stands in for many different callbacks, each bound to a single
 * `MutableState<Any?>` and chosen by a fixed index. Most indexes copy a `FocusState`'s `isFocused`
 * or a `String` into the state. One draws a glow when the state holds true, two hand a `Boolean`
 * to `setFlagState`, and three record which named field has focus. One more builds a video view
 * from the `PlaybackController` held in the state and returns it. The caller must pass the
 * argument type its index expects, or the cast throws.
 */
package app.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.stream.PlaybackController
import app.ui.home.setFlagState
import r2.ColorTokens

/**
 * `index` never changes after construction, so each instance always runs one branch. Any index not
 * listed falls to `else` and is treated as a focus callback.
 */
class StateUpdater(
    private val index: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> state.value = (value as FocusState).isFocused
            1 -> state.value = (value as FocusState).isFocused
            2 -> state.value = (value as FocusState).isFocused
            3 -> state.value = value as String
            4 -> state.value = value as String
            5 -> state.value = value as String
            6 -> state.value = (value as FocusState).isFocused
            7 -> state.value = (value as FocusState).isFocused
            8 -> state.value = (value as FocusState).isFocused
            9 -> state.value = (value as FocusState).isFocused
            10 -> state.value = (value as FocusState).isFocused
            11 -> state.value = (value as FocusState).isFocused
            12 -> state.value = (value as FocusState).isFocused
            13 -> {
                // Here the state must already hold a non-null `Boolean`, or the cast throws.
                val scope = value as DrawScope
                if (state.value as Boolean) {
                    // Soft radial glow, strongest at the center and fading to transparent.
                    val glowCenterX = scope.size.width / 2f
                    val glowCenterY = scope.size.height / 2f
                    // The circle defaults to the scope's centre. For a 200×100 area it has radius
                    // 50, while the gradient spans 180 with stops at 0, 0.5 and 1, so the circle's
                    // edge sits near 0.28 of the gradient, at an alpha of about 0.094.
                    scope.drawCircle(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                ColorTokens.Primary.copy(alpha = 0.15f),
                                ColorTokens.Primary.copy(alpha = 0.05f),
                                Color.Transparent,
                            ),
                            center = Offset(glowCenterX, glowCenterY),
                            radius = scope.size.maxDimension * 0.9f,
                        ),
                        radius = scope.size.minDimension / 2f,
                    )
                }
            }

            14 -> state.value = (value as FocusState).isFocused
            15 -> state.value = (value as FocusState).isFocused
            16 -> state.value = (value as FocusState).isFocused

            // Indexes 17 and 18 forward the `Boolean` with the state unchanged.
            17 -> setFlagState(state, value as Boolean)
            18 -> setFlagState(state, value as Boolean)
            19 -> {
                // The state must hold a `PlaybackController` and `value` must be a `Context`. This
                // is the only branch that returns something other than `Unit`.
                val controller = state.value as PlaybackController
                val view = controller.createVideoView(value as Context)
                // Fill the surface instead of letterboxing.
                (view as? PlayerView)?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                return view
            }

            20 -> state.value = value as String
            21 -> state.value = value as String
            22 -> state.value = (value as FocusState).isFocused
            // Remembers the label of the focused field while it has focus.
            23 -> {
                // Indexes 23, 25 and 27 follow one pattern. A field clears the state on losing
                // focus only while the state still holds that field's own label. So if "USUARIO"
                // gains focus before "SENHA" reports losing it, "USUARIO" stays.
                val focused = value as Boolean
                if (focused) {
                    state.value = "CODIGO DE ATIVACAO"
                } else if (state.value == "CODIGO DE ATIVACAO") {
                    state.value = null
                }
            }
            24 -> state.value = value as String

            25 -> {
                val focused = value as Boolean
                if (focused) {
                    state.value = "USUARIO"
                } else if (state.value == "USUARIO") {
                    state.value = null
                }
            }
            26 -> state.value = value as String

            27 -> {
                val focused = value as Boolean
                if (focused) {
                    state.value = "SENHA"
                } else if (state.value == "SENHA") {
                    state.value = null
                }
            }

            28 -> state.value = (value as FocusState).isFocused

            else -> state.value = (value as FocusState).isFocused
        }
        // Every branch except 19 ends here.
        return Unit
    }
}
