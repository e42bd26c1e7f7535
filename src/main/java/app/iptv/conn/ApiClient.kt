package app.iptv.conn

import android.content.Context
import android.provider.Settings
import app.cache.ConfigStore
import com.google.gson.Gson
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The device's side of the portal: its id, the one-time id migration and the periodic heartbeat,
 * both started by [start] in the given scope.
 */
class ApiClient(val context: Context) {
    val configStore = ConfigStore(context)
    val gson = Gson()

    /** Set by the view model: the portal asks for the activation to be checked again. */
    var onRevalidate: ((Boolean) -> Unit)? = null
    var sessionJob: Job? = null
    var heartbeatJob: Job? = null

    /** A random id made once and kept in the device preferences. */
    fun deviceId(): String {
        val prefs = context.getSharedPreferences("welnozo_device", 0)
        return prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
    }

    fun getDeviceId(): String = deviceId()

    fun start(scope: CoroutineScope) {
        sessionJob = scope.launch { InitDeviceIdJob(this@ApiClient).run() }
        heartbeatJob = scope.launch { PeriodicHeartbeatJob(this@ApiClient).run(this) }
    }

    fun startHeartbeat(scope: CoroutineScope) = start(scope)

    companion object {
        /** The id used before the migration: the platform's ANDROID_ID. */
        fun legacyDeviceId(client: ApiClient): String =
            Settings.Secure.getString(client.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}

internal suspend fun pingServers(owner: ApiClient) = HeartbeatJob(owner).run()
