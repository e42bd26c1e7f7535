/*
 * Activates the device with a code and, when the server accepts it, saves the account, starts the
 * API client and authenticates the catalog with the given username and password. Progress text,
 * error text and loading state go out through the view model's flows. They are cleared on entry,
 * and every exit path resets them. The activation code is stored before the request, so it is kept
 * even if activation fails. Token and expiry from the reply are saved before the status is
 * checked, so a rejected reply can still leave them stored.
 */
package app.iptv2

import androidx.lifecycle.viewModelScope
import app.iptv.authenticate
import app.iptv.conn.ServerSelector
import com.google.gson.w_2
import com.google.gson.*

internal suspend fun IptvViewModel.activateDeviceCoroutine(
    activationCode: String,
    username: String,
    password: String
) {
    loadingFlow.value = true
    // Clears any earlier error so it does not show during the new attempt.
    errorMessageFlow.value = null
    selectedStreamUrlFlow.value = "Validando codigo..."

    try {
        // Save the activation code immediately
        storage.put("activationCode", activationCode)

        // Validate activation code (POST /api/activate)
        val deviceId = apiClient.deviceId()
        // The device id is sent both as device_id and as fingerprint, and the app version is
        // fixed.
        val body =
                w_2().apply {
                    l("code", activationCode)
                    l("device_id", deviceId)
                    l("platform", "android")
                    l("model", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL)
                    l("fingerprint", deviceId)
                    l("app_version", "1.0.0")
                    k(System.currentTimeMillis())
                }

        // Both headers carry the same device id.
        val extraHeaders =
                mapOf("X-Device-Id" to deviceId, "X-Device-Fingerprint" to deviceId)

        val response =
                ServerSelector.postWithFallback(
                        "/api/activate",
                        gson.i(body),
                        extraHeaders
                )
        val data = response.data
        // Each early return resets the flows itself, because it skips the common reset at the end.
        if (data == null) {
            errorMessageFlow.value = "Nao foi possivel processar a resposta do servidor"
            loadingFlow.value = false
            selectedStreamUrlFlow.value = null
            return
        }

        // Persist the token issued by the server, if any
        data.m("token")?.h()?.let { storage.saveToken(it) }
        // A value that cannot be parsed as a Long is ignored, and no expiry is written.
        data.m("expires_at")?.h()?.let { expiresStr ->
            try {
                val expiresMs = expiresStr.toLong()
                storage.prefs.edit().putLong("iptv_token_expires", expiresMs).apply()
            } catch (_: Exception) { }
        }

        // These status checks run after the token has been saved, so a 401, 403 or 429 reply may
        // still have stored one.
        if (response.status == 401 || response.status == 403) {
            errorMessageFlow.value = "Codigo de ativacao invalido ou expirado. Verifique e tente novamente"
            loadingFlow.value = false
            selectedStreamUrlFlow.value = null
            return
        }

        if (response.status == 429) {
            errorMessageFlow.value = "Muitas tentativas. Aguarde alguns minutos e tente novamente"
            loadingFlow.value = false
            selectedStreamUrlFlow.value = null
            return
        }

        // A missing success field counts as false. Activation goes ahead only when success is true
        // and server_url is non-empty.
        val success = data.m("success")?.b() ?: false
        val serverUrl = data.m("server_url")?.h()

        if (success && !serverUrl.isNullOrEmpty()) {
            selectedStreamUrlFlow.value = "Conectando..."

            // Save credentials
            storage.saveCredentials(serverUrl, username, password)
            saveAccount(activationCode, serverUrl, username, password)

            // The client is started before the catalog authenticates, and it stays started even if
            // authentication then fails.
            apiClient.start(viewModelScope)

            // Authenticate with catalog
            val result = catalog.authenticate(serverUrl, username, password)

            // A failure only sets the error text. The shared reset after the try block then turns
            // loading off.
            result
                    .onSuccess {
                        publishCatalog()
                        activatedFlow.value = true
                        selectedStreamUrlFlow.value = "Conectado com sucesso!"
                        loadCategories(includeLoading = 3)
                        setBusy(true)
                    }
                    .onFailure {
                        errorMessageFlow.value =
                                it.message ?: "Nao foi possivel conectar. Verifique seus dados"
                    }
        } else {
            // The server's own message is shown when the reply has one.
            val message = data.m("message")?.h()
                    ?: "Nao foi possivel ativar. Verifique o codigo e tente novamente"
            errorMessageFlow.value = message
            loadingFlow.value = false
            selectedStreamUrlFlow.value = null
            return
        }
    } catch (exception: Exception) {
        // The exception message is preferred. The no-connection text is used only when the message
        // is null.
        errorMessageFlow.value = exception.message
                ?: "Sem conexao com a internet. Verifique sua rede e tente novamente"
    }

    // Reached after successful activation, catalog failure, or an exception, but never after the
    // early returns above. The progress text goes with the loading state.
    loadingFlow.value = false
    selectedStreamUrlFlow.value = null
}
