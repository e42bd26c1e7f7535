package app.ui.home

import androidx.compose.ui.focus.FocusRequester

import androidx.compose.ui.focus.FocusProperties

class FocusNeighbourSetter(
	@JvmField val focusRequester: FocusRequester,
	@JvmField val variant: Int,
) : (FocusProperties) -> Unit {
	/**
	 * Variant 0 sets down, 1 up and 2 left; any value other than 1 or 2 behaves like 0.
	 */
	override fun invoke(`$this$focusProperties`: FocusProperties) {
		when (variant) {
			0 -> `$this$focusProperties`.down = focusRequester
			1 -> `$this$focusProperties`.up = focusRequester
			2 -> `$this$focusProperties`.left = focusRequester
			else -> `$this$focusProperties`.down = focusRequester
		}
	}
}
