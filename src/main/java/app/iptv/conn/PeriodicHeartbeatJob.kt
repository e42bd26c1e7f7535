/*
 * Calls pingServers on the IO dispatcher in a loop. The first call waits a full interval, and
 * scope.isActive is checked after each call, so an inactive scope ends the loop before the next
 * wait.
 */
package app.iptv.conn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class PeriodicHeartbeatJob(private val owner: ApiClient) {

    // Pings every two hours while the scope is active.
    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        delay(7_200_000L)
        while (true) {
            withContext(Dispatchers.IO) { pingServers(owner) }
            if (!scope.isActive) break
            delay(7_200_000L)
        }
    }
}
