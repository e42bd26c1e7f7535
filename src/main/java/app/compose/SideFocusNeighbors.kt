package app.compose

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * D-pad neighbours of a control with requesters on both sides (the play button of the player's
 * control row): up, down, left and right. [mode] is the caller's kind; every mode sets all four.
 */
class SideFocusNeighbors(
    val up: FocusRequester,
    val down: FocusRequester,
    val left: FocusRequester,
    val right: FocusRequester,
    val mode: Int,
) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.up = up
        properties.down = down
        properties.left = left
        properties.right = right
    }
}
