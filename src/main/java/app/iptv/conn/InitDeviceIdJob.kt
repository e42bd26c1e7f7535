/*
 * Reports to the server, once per install, that a device moved from ApiClient.legacyDeviceId to
 * the id from deviceId(), along with the code read from ConfigStore. run() skips everything when
 * that code is blank. migrateDevice first checks a persisted flag. It sets the flag without any
 * request when both ids are equal, and otherwise sets it only after a successful response, so a
 * failed attempt is retried on a later run.
 */
package app.iptv.conn

import app.config.ConfigStore
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class InitDeviceIdJob(private val owner: ApiClient) {

    suspend fun run() {
        val code = ConfigStore.readDeviceId(owner.configStore)
        if (code.isNotBlank()) {
            withContext(Dispatchers.IO) { migrateDevice(code, owner) }
        }
    }

    // Tells the server once that the legacy device id was replaced by the new one.
    private suspend fun migrateDevice(code: String, deviceInfo: ApiClient) {
        try {
            if (code.isBlank()) return
            if (deviceInfo.context.getSharedPreferences("welnozo_device", 0).getBoolean("id_migrado_v2", false)) return

            val novoId = deviceInfo.deviceId()
            val antigoId = ApiClient.legacyDeviceId(deviceInfo)
            if (novoId == antigoId) {
                deviceInfo.context.getSharedPreferences("welnozo_device", 0).edit().putBoolean("id_migrado_v2", true).apply()
                return
            }

            // A null server ends this attempt without setting the flag, leaving the migration
            // pending.
            val servidor = withContext(Dispatchers.IO) { DohResolver.resolveApiServer() } ?: return
            val resolvedServer = if (!servidor.startsWith("http")) "https://$servidor" else servidor

            val corposObj = JsonObject().apply {
                addProperty("code", code)
                addProperty("device_id_antigo", antigoId)
                addProperty("device_id_novo", novoId)
            }

            val req = Request.Builder()
                .url("$resolvedServer/api/device-migrar")
                .post(deviceInfo.gson.toJson(corposObj).toRequestBody("application/json".toMediaType()))
                .build()

            // use closes the response, and a non-2xx reply leaves the flag unset so the next run
            // posts again.
            NetworkConfig.client.newCall(req).execute().use { res ->
                if (res.isSuccessful) {
                    deviceInfo.context.getSharedPreferences("welnozo_device", 0).edit().putBoolean("id_migrado_v2", true).apply()
                }
            }
        } catch (_: Exception) {}
    }
}
