// Stand-in for the invented name backevent.BackEventSession: activity-compose's private OnBackInstance (names.md):
// the plainest declaration with the member ProgressLoop uses.
package backevent

import kotlinx.coroutines.channels.ReceiveChannel

class BackEventSession(val channel: ReceiveChannel<*>)
