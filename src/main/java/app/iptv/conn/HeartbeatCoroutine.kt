/*
 * Picks the first server from ServerSelector.orderedServers that answers a POST ping to
 * /api/heartbeat. Any status from 200 to 499 counts as reachable, and that domain is saved. When
 * no server answers, it falls back to the last active domain.
 */
package app.iptv.conn

import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun findHeartbeatServer(): String {
    val servers = ServerSelector.orderedServers()
    for (domain in servers) {
        // Gives attempts 1 and 2 only.
        for (attempt in 1 until 3) {
            try {
                val timestamp = System.currentTimeMillis()
                val payload =
                    "{\"device_id\":\"" + "ping" + "\",\"timestamp\":" + timestamp + "}"
                val request = Request.Builder()
                    .url("$domain/api/heartbeat")
                    .post(payload.toRequestBody("application/json".toMediaType()))
                    .build()
                val response = NetworkConfig.client.newCall(request).execute()
                // use closes the response once the code is read.
                val code = response.use { it.code }
                if (code in 200..499) {
                    ServerSelector.saveWorkingDomain(domain)
                    return domain
                }
            } catch (e: Exception) {
                ServerSelector.recordFailure(domain, e)
                // Waits 1.5 s only after a failed first attempt; a 5xx reply is neither recorded
                // nor delayed.
                if (attempt < 2) delay(1500)
            }
        }
    }
    // Throws NoSuchElementException if activeDomains is empty.
    return ServerSelector.activeDomains.last()
}
