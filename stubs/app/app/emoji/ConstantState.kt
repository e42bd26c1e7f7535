// Stand-in for the invented name app.emoji.ConstantState: ui's internal ImmutableBool, a State<Boolean> that never
// changes (names.md: EmojiCompat internals); the plainest declaration on the real State interface.
package app.emoji

import androidx.compose.runtime.State

class ConstantState(override val value: Boolean) : State<Boolean>
