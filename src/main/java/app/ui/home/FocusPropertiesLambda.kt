package app.ui.home

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * previousFocus is always set as up. caseIndex only chooses which property receives
 * nextFocus, and cases 0 to 6 all share one choice.
 */
class FocusPropertiesLambda(protected val previousFocus: FocusRequester, protected val nextFocus: FocusRequester, private val caseIndex: Int) : Function1<FocusProperties, Unit> {
    override fun invoke(focusProperties: FocusProperties) {
        when (caseIndex) {
            0, 1, 2, 3, 4, 5, 6 -> {
                focusProperties.up = previousFocus
                focusProperties.down = nextFocus
            }
            7 -> {
                focusProperties.up = previousFocus
                focusProperties.right = nextFocus
            }
            else -> {
                focusProperties.up = previousFocus
                focusProperties.left = nextFocus
            }
        }
    }
}
