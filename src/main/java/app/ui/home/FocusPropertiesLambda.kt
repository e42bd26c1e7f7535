package app.ui.home

import i0.c
import i0.d
import i0.e
import i0.f

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * previousFocus is always applied through e. caseIndex only chooses which property receives
 * nextFocus, and cases 0 to 6 all share one choice.
 */
class FocusPropertiesLambda(protected val previousFocus: FocusRequester, protected val nextFocus: FocusRequester, private val caseIndex: Int) : Function1<FocusProperties, Unit> {
    override fun invoke(focusProperties: FocusProperties) {
        when (caseIndex) {
            0, 1, 2, 3, 4, 5, 6 -> {
                focusProperties.e(previousFocus)
                focusProperties.f(nextFocus)
            }
            7 -> {
                focusProperties.e(previousFocus)
                focusProperties.c(nextFocus)
            }
            else -> {
                focusProperties.e(previousFocus)
                focusProperties.d(nextFocus)
            }
        }
    }
}
