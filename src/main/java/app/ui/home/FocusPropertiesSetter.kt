/*
 * Supplies directional focus neighbours for a focusable element. The up target is set in every
 * mode, and mode picks which sides receive the second and third targets. Any side a branch does
 * not assign keeps whatever value the properties already held.
 */
package app.ui.home

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesSetter(
    val upTarget: FocusRequester,
    val secondTarget: FocusRequester,
    val thirdTarget: FocusRequester,
    val mode: Int,
) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        // Mode 0 sends right to the second target and left to the third. Mode 1 and any unlisted
        // value send down and left. Modes 2 and 3 both send down and right.
        when (mode) {
            0 -> {
                properties.up = upTarget
                properties.right = secondTarget
                properties.left = thirdTarget
            }
            1 -> {
                properties.up = upTarget
                properties.down = secondTarget
                properties.left = thirdTarget
            }
            2 -> {
                properties.up = upTarget
                properties.down = secondTarget
                properties.right = thirdTarget
            }
            3 -> {
                properties.up = upTarget
                properties.down = secondTarget
                properties.right = thirdTarget
            }
            else -> {
                properties.up = upTarget
                properties.down = secondTarget
                properties.left = thirdTarget
            }
        }
    }
}
