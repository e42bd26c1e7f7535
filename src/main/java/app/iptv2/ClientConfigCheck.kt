/*
 * Posts the stored code and server URL to /api/client-config. It uses the reply for two things: it
 * refreshes content when the server's content_version is higher than the version stored for that
 * URL, and it shows an enabled server message through the now-playing flow once per message id. A
 * failed request or a reply without success ends the check without any output, and other
 * exceptions are only logged.
 */
package app.iptv2

import android.util.Log
import app.iptv.conn.ServerSelector
import com.google.gson.JsonNull
import com.google.gson.JsonObject

suspend fun clientConfigCheck(viewModel: IptvViewModel, force: Boolean) {
    val storage = viewModel.storage
    try {
        val code = storage.loadCode()
        val serverUrl = storage.serverUrl()
        // With neither value stored there is nothing to check.
        if (code.isEmpty() && serverUrl.isEmpty()) return

        val body = JsonObject().apply {
            addProperty("code", code)
            addProperty("server_url", serverUrl)
        }
        val response = try {
            ServerSelector.postWithFallback(
                "/api/client-config",
                body.toString(),
                emptyMap()
            )
        } catch (e: Exception) {
            null
        }

        val data = response?.data ?: return
        if (!(data.get("success")?.takeUnless { it is JsonNull }?.asBoolean ?: false)) return

        val serverVersion = try { data.get("content_version")?.takeUnless { it is JsonNull }?.asInt ?: 0 } catch (e: Exception) { 0 }
        val verKey = "content_ver_$serverUrl"
        val localVersion = storage.getString(verKey, "0").toIntOrNull() ?: 0

        // A forced run only records the server version, so a later unforced run will not refresh
        // for that version. Unforced, local 3 and server 5 stores 5 and refreshes, while an equal
        // or lower server version changes nothing.
        if (force) {
            storage.putString(verKey, serverVersion.toString())
        } else if (serverVersion > localVersion) {
            storage.putString(verKey, serverVersion.toString())
            viewModel.refreshContent()
        }

        val message = try { data.getAsJsonObject("message") } catch (e: Exception) { null }
        if (message != null) {
            val enabled = message.get("enabled")?.takeUnless { it is JsonNull }?.asBoolean ?: false
            val text = message.get("text")?.takeUnless { it is JsonNull }?.asString ?: ""
            val id = message.get("id")?.takeUnless { it is JsonNull }?.asString ?: ""
            // Comparing with the stored id keeps the same message from being shown twice.
            if (enabled && text.isNotEmpty() && id != storage.getString("client_msg_id", "")) {
                storage.putString("client_msg_id", id)
                viewModel.getNowPlayingFlow().value = text
            }
        }
    } catch (e: Exception) {
        Log.w("IPTV", "client-config check failed: ${e.message}")
    }
}
