// Stand-in for the invented name app.emoji.StatusDelegate: ui's internal EmojiCompatStatusDelegate (names.md), not
// reachable from outside its module: the plainest declaration, the member TaggedDelegate overrides (fontLoadState).
package app.emoji

import app.runtime.Composables

interface StatusDelegate {
    fun createInstallListener(): Composables
}
