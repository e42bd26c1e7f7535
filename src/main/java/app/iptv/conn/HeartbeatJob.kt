/*
 * Sends a single heartbeat POST to the API server that DohResolver returns, with the stored
 * session token and the device id. It does nothing when no token is stored. The response is closed
 * without being read, and any exception is dropped, so a failed heartbeat never reaches the
 * caller.
 */
package app.iptv.conn

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class HeartbeatJob(private val owner: ApiClient) {

    suspend fun run() {
        val token = owner.configStore.prefs.getString("iptv_device_token", "") ?: ""
        if (token.isEmpty()) return

        try {
            val servidor = withContext(Dispatchers.IO) { DohResolver.resolveApiServer() } ?: return
            val resolvedServer = if (!servidor.startsWith("http")) "https://$servidor" else servidor

            val corposObj = JsonObject().apply {
                addProperty("session_token", token)
                addProperty("device_id", owner.deviceId())
            }

            val req = Request.Builder()
                .url("$resolvedServer/api/heartbeat")
                .post(owner.gson.toJson(corposObj).toRequestBody("application/json".toMediaType()))
                .build()

            NetworkConfig.client.newCall(req).execute().close()
        } catch (_: Exception) {}
    }
}
