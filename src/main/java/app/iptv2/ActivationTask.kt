/*
 * Sends an activation code with device details to /api/activate through ServerSelector's fallback
 * posting. A reply counts as success only when it has a non-empty server_url; then any returned
 * token is stored, the heartbeat starts in the view model's scope and the URL goes to the caller.
 * Otherwise the server's message, or a default text, becomes the status message.
 */
package app.iptv2

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.iptv.conn.ServerSelector
import com.google.gson.JsonObject
import com.google.gson.k

suspend fun activationTask(viewModel: IptvViewModel, code: String, onSuccess: (String) -> Unit) {
    viewModel.loadingFlow.value = true
    try {
        val deviceId = viewModel.apiClient.deviceId()
        val body = JsonObject().also {
            it.addProperty("code", code.trim())
            it.addProperty("device_id", deviceId)
            it.addProperty("platform", "android")
            it.addProperty("model", Build.MANUFACTURER + " " + Build.MODEL)
            it.addProperty("fingerprint", deviceId)
            it.addProperty("app_version", "1.0.0")
            it.k(System.currentTimeMillis())
        }
        val headers = mapOf(
            "X-Device-Id" to deviceId,
            "X-Device-Fingerprint" to deviceId
        )
        val response = ServerSelector.postWithFallback(
            "/api/activate",
            viewModel.gson.toJson(body),
            headers
        )
        val data = response.data
        val success = data?.get("success")?.asBoolean ?: false
        val serverUrl = data?.get("server_url")?.asString
        // A reply with success true but no server_url still takes the failure branch and shows the
        // message.
        if (success && !serverUrl.isNullOrEmpty()) {
            data?.get("token")?.asString?.let { viewModel.storage.saveToken(it) }
            viewModel.apiClient.startHeartbeat(viewModel.viewModelScope)
            onSuccess(serverUrl)
        } else {
            viewModel.setStatusMessage(
                data?.get("message")?.asString ?: "Nao foi possivel ativar. Verifique o codigo e tente novamente"
            )
        }
    } catch (e: Exception) {
        viewModel.setStatusMessage(e.message ?: "Erro de conexao")
    }
    // Runs after either branch and after a caught exception, so the loading flag is cleared in
    // each of these outcomes.
    viewModel.loadingFlow.value = false
}
