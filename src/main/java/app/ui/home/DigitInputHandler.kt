/*
 * Callback that writes input into one shared MutableState, with variant choosing the rule: 0 and 1
 * store a string of at most four digits, 2 stores a FocusState's focus flag, and any other variant
 * stores the string as is.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class DigitInputHandler(
	@JvmField val variant: Int,
	@JvmField val state: MutableState<Any?>,
) : (Any?) -> Unit {
	override fun invoke(it: Any?) {
		when (variant) {
			0 -> {
				val text = it as String
				// Accepts up to four digits only.
				if (text.length <= 4) {
					var index = 0
					while (true) {
						if (index >= text.length) {
							state.value = text
							break
						}
						// Any non-digit ends the loop without storing, so "12a" keeps the old
						// value while "0123" and an empty string are stored.
						if (!text[index].isDigit()) {
							break
						}
						index++
					}
				}
			}
			1 -> {
				val text = it as String
				if (text.length <= 4) {
					var index = 0
					while (true) {
						if (index >= text.length) {
							state.value = text
							break
						}
						if (!text[index].isDigit()) {
							break
						}
						index++
					}
				}
			}
			2 -> {
				val focused = (it as FocusState).isFocused
				state.value = focused
			}
			else -> {
				val text = it as String
				state.value = text
			}
		}
	}
}
