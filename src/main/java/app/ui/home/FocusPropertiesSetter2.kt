package app.ui.home

import i0.d
import i0.e
import i0.f

class FocusPropertiesSetter2(
	@JvmField val focusRequester: i0.s_2,
	@JvmField val variant: Int,
) : (i0.m_2) -> Unit {
	/**
	 * Variant 1 and 2 pick other properties; any value other than 1 or 2 behaves like 0.
	 */
	override fun invoke(`$this$focusProperties`: i0.m_2) {
		when (variant) {
			0 -> `$this$focusProperties`.f(focusRequester)
			1 -> `$this$focusProperties`.e(focusRequester)
			2 -> `$this$focusProperties`.d(focusRequester)
			else -> `$this$focusProperties`.f(focusRequester)
		}
	}
}
