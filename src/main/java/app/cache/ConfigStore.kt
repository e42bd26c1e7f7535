package app.cache

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.welnozo.player.data.models.Account
import com.welnozo.player.data.models.WatchHistoryItem
import java.io.File

/**
 * Persistência de configuração em dois níveis:
 *
 *  • cachePrefs — dados de longa duração: contas, histórico, recentes e configurações.
 *
 *  • sessionPrefs — apagado por inteiro em [clearCache].
 */
class ConfigStore(context: Context) {

    val cachePrefs   = context.getSharedPreferences("",   Context.MODE_PRIVATE)
    val sessionPrefs = context.getSharedPreferences("", Context.MODE_PRIVATE)
    val gson  = Gson()

    // Names the callers use for the same preferences (Java reads them as fields)
    @JvmField val prefs = cachePrefs
    @JvmField val preferences = cachePrefs
    @JvmField val sharedPreferences = cachePrefs
    @JvmField val secondaryPreferences = sessionPrefs
    val cacheDir = context.filesDir

    var version: Int = 0

    init {
        // Remove do cachePrefs as entradas antigas do cache TMDB
        try {
            val staleKeys = cachePrefs.all.keys.filter { it.startsWith("") }
            if (staleKeys.isNotEmpty()) {
                val editor = cachePrefs.edit()
                for (key in staleKeys) {
                    editor.remove(key)
                }
                editor.apply()
                Log.d("", "Cache TMDB antigo removido do prefs: " + staleKeys.size + " entradas")
            }
        } catch (_: Exception) {}
    }

    // ── Cache ────────────────────────────────────────────────────────────────────

    fun clearCache() {
        cachePrefs.edit()
            .remove("iptv_content_cache")
            .remove("iptv_watch_history")
            .remove("iptv_recent")
            .apply()
        // Remove o arquivo de cache de conteúdo
        try { File(cacheDir, "content_cache.json").delete() } catch (_: Exception) {}
        // Limpa sessão e versão
        sessionPrefs.edit().clear().apply()
        version = 0
    }

    // ── Contas ───────────────────────────────────────────────────────────────────

    fun getAccounts(): List<Account> {
        val raw = cachePrefs.getString("iptv_accounts", "[]") ?: "[]"
        return try {
            gson.fromJson(raw, AccountListType().type) ?: emptyList()
        } catch (e: Exception) { emptyList() }
    }

    fun saveAccounts(accounts: List<Account>) =
        cachePrefs.edit().putString("iptv_accounts", gson.toJson(accounts)).apply()

    fun getLastServer(): String = cachePrefs.getString("iptv_last_server", "") ?: ""
    fun getLastUser():   String = cachePrefs.getString("iptv_last_user",   "") ?: ""
    fun getLastPass():   String = cachePrefs.getString("iptv_last_pass",   "") ?: ""

    fun getServer(): String = getLastServer()
    fun getUsername(): String = getLastUser()
    fun getPassword(): String = getLastPass()
    val serverUrl: String get() = getLastServer()
    val username: String @JvmName("lastUsername") get() = getLastUser()
    val password: String @JvmName("lastPassword") get() = getLastPass()

    fun serverUrl(): String = getLastServer()

    fun saveCredentials(server: String, user: String, pass: String) = saveLastLogin(server, user, pass)

    fun saveLastLogin(server: String, user: String, pass: String) =
        cachePrefs.edit()
            .putString("iptv_last_server", server)
            .putString("iptv_last_user",   user)
            .putString("iptv_last_pass",   pass)
            .apply()

    // ── Histórico e recentes ─────────────────────────────────────────────────────

    fun getWatchHistory(): List<WatchHistoryItem> {
        val raw = cachePrefs.getString("iptv_watch_history", "[]") ?: "[]"
        return try {
            gson.fromJson(raw, WatchHistoryListType().type) ?: emptyList()
        } catch (e: Exception) { emptyList() }
    }

    fun getRecentItems(): List<String> {
        val raw = cachePrefs.getString("iptv_recent", "[]") ?: "[]"
        return try {
            gson.fromJson(raw, StringListType().type) ?: emptyList()
        } catch (e: Exception) { emptyList() }
    }

    fun getRecentChannels(): List<String> = getRecentItems()
    fun getRecentIds(): List<String> = getRecentItems()

    fun clear() = clearCache()

    // ── Motor de reprodução ──────────────────────────────────────────────────────

    fun getPlayerEngine(): String = cachePrefs.getString("iptv_player_engine", "auto") ?: "auto"

    fun setPlayerEngine(engine: String) = cachePrefs.edit().putString("iptv_player_engine", engine).apply()

    // The stored account list and a loading flag, as the portal login (LoginSubmitHandler) sets them
    @get:JvmName("accountList") var accounts: List<Account>
        get() = getAccounts()
        set(value) = saveAccounts(value)
    var loading = false

    // ── Settings genéricos ───────────────────────────────────────────────────────

    fun getSetting(key: String, defaultValue: String): String =
        cachePrefs.getString("setting_$key", defaultValue) ?: defaultValue

    fun saveSetting(key: String, value: String) =
        cachePrefs.edit().putString("setting_$key", value).apply()

    fun getString(key: String, defaultValue: String): String = getSetting(key, defaultValue)

    fun put(key: String, value: String) = saveSetting(key, value)

    fun putString(key: String, value: String) = saveSetting(key, value)

    fun loadCode(): String = activationCode(this)

    // ── Token do dispositivo ─────────────────────────────────────────────────────

    fun saveDeviceToken(fp: String) =
        cachePrefs.edit().putString("iptv_device_token", fp).apply()

    fun saveToken(token: String) = saveDeviceToken(token)

    // The three stored texts RefreshMetadataJob copies into its states (keys unknown, guess)
    fun loadSubtitle(): String = getSetting("notice_subtitle", "")
    fun loadDescription(): String = getSetting("notice_description", "")

    // The names PlayerDisposableEffect gives existing members
    fun getPlayerMode(): String = getPlayerEngine()

    // ── Código de ativação ───────────────────────────────────────────────────────

    companion object {
        /** Remove a query string e normaliza a URL. */
        fun normalizeUrl(url: String): String {
            var base = url
            val queryStart = base.indexOf('?')
            if (queryStart >= 0) {
                base = base.substring(0, queryStart)
            }
            return kotlin.text.l_2.a0(kotlin.text.l_2.a0(base, ""), "")
        }

        /**
         * Chave do cache de expiração: servidor sem espaços, com esquema http:// quando faltar
         * e sem barras finais, seguido do usuário.
         */
        fun expiryKey(server: String, user: String): String {
            var normalized = server.trim()
            if (!normalized.startsWith("http://") && !normalized.startsWith("https://")) {
                normalized = "http://$normalized"
            }
            while (normalized.endsWith("/")) {
                normalized = normalized.dropLast(1)
            }
            return "expiry_$normalized|$user"
        }

        fun expirationKey(server: String, user: String): String = expiryKey(server, user)

        /** Código de ativação armazenado localmente. */
        fun activationCode(store: ConfigStore): String =
            store.getSetting("activationCode", "")

        fun readDeviceId(store: ConfigStore): String = activationCode(store)

        /** Key of a stream URL in the set of hosts played by the VLC engine (iptv_vlc_content): its host. */
        fun hostKey(url: String): String = android.net.Uri.parse(url).host ?: url

        fun contentKey(url: String): String = hostKey(url)

        @JvmStatic
        fun loadTitle(store: ConfigStore): String = store.getSetting("notice_title", "")
    }
}
