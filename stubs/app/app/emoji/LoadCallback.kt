// Stand-in for the invented name app.emoji.LoadCallback: ui's internal EmojiCompat init callback of the status
// delegate (names.md: EmojiCompat internals), on the real EmojiCompat.InitCallback: the plainest declaration, its
// constructor.
package app.emoji

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

class LoadCallback(state: MutableState<Boolean>, owner: Any?) : EmojiCompat.InitCallback()
