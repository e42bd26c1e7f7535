package app.iptv2

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.iptv.LoadType
import app.iptv.XtreamRepository
import app.iptv.authenticate
import app.iptv.loadChannelPrograms
import app.iptv.load
import app.iptv.loadMovieDetails
import app.iptv.loadSeriesDetails
import app.iptv.loadEpgIfNeeded
import app.iptv.restoreCache
import app.iptv.conn.NetworkConfig
import app.iptv.conn.PortalApi
import app.storage.ConfigStore
import app.stream.PlayerEngine
import app.stream.PlaybackHandoff
import app.stream.PlaybackController
import app.stream.VlcPlayerEngine
import com.google.gson.JsonObject
import com.welnozo.player.data.models.Account
import com.welnozo.player.data.models.AccountType
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.ContentType
import com.welnozo.player.data.models.EpgProgram
import com.welnozo.player.data.models.Episode
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.Series
import com.welnozo.player.data.models.StreamFormat
import playback.PlayerController
import com.welnozo.player.data.models.Season
import com.welnozo.player.data.models.WatchHistoryItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.regex.Pattern

class IptvViewModel(application: Application) : AndroidViewModel(application) {
    
    // Components
    @JvmField val storage = ConfigStore(application)
    val catalog = XtreamRepository(storage)
    val playerFlow = MutableStateFlow(createPlayer(storage.getPlayerEngine()))
    val playerState: StateFlow<PlaybackController> = playerFlow.asStateFlow()

    val apiClient = app.iptv.conn.ApiClient(application)
    val gson = com.google.gson.Gson()
    
    // ═══════════════════════════════════════════════════════════════════════
    //  ESTADOS PUBLICOS (consumidos pela View via StateFlow)
    // ═══════════════════════════════════════════════════════════════════════
    
    val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()
    
    val errorMessageFlow = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = errorMessageFlow.asStateFlow()
    
    val selectedStreamUrlFlow = MutableStateFlow<String?>(null)
    val selectedStreamUrl: StateFlow<String?> = selectedStreamUrlFlow.asStateFlow()
    
    @JvmField val statusMessageFlow = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = statusMessageFlow.asStateFlow()
    
    @JvmField val syncingFlow = MutableStateFlow(false)
    val syncing: StateFlow<Boolean> = syncingFlow.asStateFlow()
    
    @JvmField val nowPlayingFlow = MutableStateFlow<String?>(null)
    val nowPlaying: StateFlow<String?> = nowPlayingFlow.asStateFlow()
    
    // Categorias por tipo
    val categoryStatesFlow = MutableStateFlow(
        LoadType.values().associateWith { SectionState() }
    )
    val categoryStates: StateFlow<Map<LoadType, SectionState>> = categoryStatesFlow.asStateFlow()
    
    @JvmField val activatedFlow = MutableStateFlow(false)
    val activated: StateFlow<Boolean> = activatedFlow.asStateFlow()
    
    // Dados LIVE TV
    val liveCategoriesFlow = MutableStateFlow<List<com.welnozo.player.data.models.CategoryMetadata>>(emptyList())
    val liveCategories: StateFlow<List<com.welnozo.player.data.models.CategoryMetadata>> = liveCategoriesFlow.asStateFlow()
    
    // Dados MOVIES (para aba VOD)
    val moviesFlow = MutableStateFlow<List<Movie>>(emptyList())
    val movies: StateFlow<List<Movie>> = moviesFlow.asStateFlow()
    
    val seriesCategoriesFlow = MutableStateFlow<List<com.welnozo.player.data.models.CategoryMetadata>>(emptyList())
    val seriesCategories: StateFlow<List<com.welnozo.player.data.models.CategoryMetadata>> = seriesCategoriesFlow.asStateFlow()
    
    private val seriesFlow = MutableStateFlow<List<Series>>(emptyList())
    val series: StateFlow<List<Series>> = seriesFlow.asStateFlow()
    
    private val featuredFlow = MutableStateFlow<List<Any>>(emptyList())
    val featured: StateFlow<List<Any>> = featuredFlow.asStateFlow()
    
    private val recommendationsFlow = MutableStateFlow<List<Any>>(emptyList())
    val recommendations: StateFlow<List<Any>> = recommendationsFlow.asStateFlow()
    
    private val continueWatchingFlow = MutableStateFlow<List<Any>>(emptyList())
    val continueWatching: StateFlow<List<Any>> = continueWatchingFlow.asStateFlow()
    
    private val favoriteIdsFlow = MutableStateFlow<Set<String>>(emptySet())
    val favoriteIds: StateFlow<Set<String>> = favoriteIdsFlow.asStateFlow()
    
    private val recentIdsFlow = MutableStateFlow<Set<String>>(emptySet())
    val recentIds: StateFlow<Set<String>> = recentIdsFlow.asStateFlow()
    
    private val hiddenIdsFlow = MutableStateFlow<Set<String>>(emptySet())
    val hiddenIds: StateFlow<Set<String>> = hiddenIdsFlow.asStateFlow()
    
    /**
     * The sort mode is read from preferences once, when the view model is created.
     */
    private val sortModeFlow = MutableStateFlow(
        storage.prefs.getString("iptv_sort_mode", "default") ?: "default"
    )
    val sortMode: StateFlow<String> = sortModeFlow.asStateFlow()
    
    private val watchHistoryFlow = MutableStateFlow<List<WatchHistoryItem>>(emptyList())
    val watchHistory: StateFlow<List<WatchHistoryItem>> = watchHistoryFlow.asStateFlow()
    
    private val channelIndexFlow = MutableStateFlow(0)
    val channelIndex: MutableStateFlow<Int> = channelIndexFlow
    
    // Canais e serie na memoria
    var currentChannel: Channel? = null
    private val channelListFlow = MutableStateFlow<List<Channel>>(emptyList())
    val channelList: StateFlow<List<Channel>> = channelListFlow.asStateFlow()
    var channelPosition = -1
    @JvmField var currentSeries: SeriesContext? = null

    var currentStreamId = ""
    
    @JvmField var isRefreshing = false
    private var seriesLoaded = false

    // Set when the player engine was switched while handing playback over
    private var hasHandoff = false

    private val scrollPositionFlow = MutableStateFlow(0)
    private val seriesEpisodesFlow = MutableStateFlow<List<Episode>>(emptyList())
    val seriesEpisodes: StateFlow<List<Episode>> = seriesEpisodesFlow.asStateFlow()
    
    private val streamTracksFlow = MutableStateFlow<List<Any>>(emptyList())
    val streamTracks: StateFlow<List<Any>> = streamTracksFlow.asStateFlow()
    
    private val selectedStreamIdFlow = MutableStateFlow("")
    private var streamJob: Job? = null
    
    private val streamCache = LinkedHashMap<String, List<Any>>()

    init {
        // Load persisted personalization settings
        PortalApi.prefs = getApplication<Application>().getSharedPreferences("iptv_api_config", 0)
        NetworkConfig.setDnsMode(storage.prefs.getString("iptv_dns_mode", "system") ?: "system")
        
        // The API client can trigger a new activation check, optionally followed by a full reload.
        apiClient.onRevalidate = { reload -> verifyActivation(reload) }

        watchHistoryFlow.value = storage.getWatchHistory()

        val savedServer = storage.getServer()
        val savedUsername = storage.getUsername()
        val savedPassword = storage.getPassword()
        
        // Only a saved server and username are required here; the password may be empty. The check
        // prevents adding the same base account on every start.
        if (savedServer.isNotEmpty() && savedUsername.isNotEmpty()) {
            // Garantir que a conta base também conste no multi-account manager
            val list = storage.getAccounts()
            if (!list.any { it.username == savedUsername && it.server == savedServer }) {
                val currentSavedCode = storage.getString("activationCode", "")
                saveAccount(currentSavedCode, savedServer, savedUsername, savedPassword)
            }
        }

        viewModelScope.launch { PortalApi.refreshDnsDomains() }
        // The catalogue of the last load, kept offline, is shown until the next load
        viewModelScope.launch { if (catalog.restoreCache()) syncFromCatalog() }
    }

    private fun createPlayer(type: String): PlaybackController {
        val app = getApplication<Application>()
        return (if (type == "vlc") {
            VlcPlayerEngine(app)
        } else {
            PlayerEngine(app)
        }).apply {
            // Every engine created here reports errors into the status message, clears it when
            // playback starts, and clears loading once the position is past zero.
            errorListener = { message -> setStatusMessage(message) }
            onPlayingChanged = { playing -> if (playing) statusMessageFlow.value = null }
            positionListener = { position -> if (position > 0) loadingFlow.value = false }
            wirePlayback(this@IptvViewModel)
        }
    }

    fun setStatusMessage(message: String) {
        statusMessageFlow.value = message
    }

    // The error and loading setters of the error handler (ErrorHandler.kt)
    fun setError(message: String) {
        errorMessageFlow.value = message
    }

    // The names the activation flow uses for the catalogue and loading steps
    fun publishCatalog() = syncFromCatalog()

    fun loadCategories(includeLoading: Int = 0): Job = loadContent()

    fun setBusy(busy: Boolean) {
        loadingFlow.value = busy
    }

    fun setDnsMode(mode: String) {
        // Saved first, so the choice is still there after a restart
        storage.prefs.edit().putString("iptv_dns_mode", mode).apply()
        NetworkConfig.setDnsMode(mode)
        setStatusMessage("DNS alterado para " + when (mode) {
            "opendns" -> "OpenDNS (208.67.222.222)"
            "google" -> "Google (8.8.8.8)"
            "cloudflare" -> "Cloudflare (1.1.1.1)"
            else -> "Sistema (padrao)"
        })
    }

    fun setSortMode(mode: String) {
        storage.prefs.edit().putString("iptv_sort_mode", mode).apply()
        sortModeFlow.value = mode
    }

    // The catalogue filters adult categories by iptv_parental_enabled as it loads: load it again
    fun applyParentalFilter() {
        loadContent(force = true)
    }

    fun getNowPlayingFlow(): MutableStateFlow<String?> = nowPlayingFlow

    // Re-authenticates and rebuilds the catalogue (newer content announced by the portal)
    fun refreshContent() {
        viewModelScope.launch { refreshContentCoroutine() }
    }

    fun clearCache() {
        storage.clearCache()
        watchHistoryFlow.value = emptyList()
        recentIdsFlow.value = emptySet()
    }

    // ═══════════════════════════════════════════════════════════════════════
    //  API PUBLICA PARA VIEW
    // ═══════════════════════════════════════════════════════════════════════
    
    fun getPlayer(): PlaybackController = playerFlow.value

    // Replaces the current engine; with a handoff the new engine continues the same playback
    fun switchPlayerEngine(engine: String, handoff: PlaybackHandoff?) {
        val current = playerFlow.value
        // The old engine is stopped and released before its replacement is created. Its listeners
        // stay attached only to that released instance.
        current.stop()
        current.release()
        hasHandoff = handoff != null
        playerFlow.value = createPlayer(engine)
        if (handoff != null) {
            // The new engine resumes from the handed-over position instead of starting over.
            playerFlow.value.play(handoff.url, handoff.format, handoff.userAgent, handoff.referrer, handoff.positionMs)
        }
    }
    
    fun nextEpisode(): Episode? {
        val series = currentSeries ?: return null
        val nextIdx = series.currentIndex + 1
        if (nextIdx < series.episodes.size) {
            // The stored index advances only when a next episode exists. At the last episode, null
            // is returned and the index stays put.
            currentSeries = series.copy(currentIndex = nextIdx)
            return series.episodes[nextIdx]
        }
        return null
    }

    fun nextChannel(): Channel? {
        val list = channelListFlow.value
        if (list.isEmpty()) return null
        // Wraps around, so with 5 channels, index 4 moves to 0.
        val nextIdx = (channelIndexFlow.value + 1) % list.size
        channelIndexFlow.value = nextIdx
        val newChannel = list[nextIdx]
        currentChannel = newChannel
        channelPosition = nextIdx
        return newChannel
    }

    fun previousChannel(): Channel? {
        val list = channelListFlow.value
        if (list.isEmpty()) return null
        // Wraps backwards, so with 5 channels, index 0 moves to 4.
        val prevIdx = (channelIndexFlow.value - 1 + list.size) % list.size
        channelIndexFlow.value = prevIdx
        val newChannel = list[prevIdx]
        currentChannel = newChannel
        channelPosition = prevIdx
        return newChannel
    }

    fun toggleFavorite(channelId: String): Boolean {
        val prefs = storage.prefs
        // The set returned by getStringSet must not be modified, so a copy is edited and written
        // back.
        val favs = prefs.getStringSet("iptv_favorites", emptySet())?.toMutableSet() ?: mutableSetOf()
        val isNowFavorite: Boolean
        if (favs.contains(channelId)) {
            favs.remove(channelId)
            isNowFavorite = false
        } else {
            favs.add(channelId)
            isNowFavorite = true
        }
        prefs.edit().putStringSet("iptv_favorites", favs).apply()
        favoriteIdsFlow.value = favs
        return isNowFavorite
    }

    fun isFavorite(channelId: String): Boolean {
        return (storage.prefs.getStringSet("iptv_favorites", emptySet()) ?: emptySet()).contains(channelId)
    }

    fun addRecentChannel(channelId: String) {
        val recent = storage.getRecentChannels().toMutableList()
        recent.remove(channelId)
        recent.add(0, channelId)
        // The newest entry comes first. A repeated id moves to the front instead of being
        // duplicated, and the list is capped at 30.
        if (recent.size > 30) recent.removeAt(recent.lastIndex)
        storage.prefs.edit().putString("iptv_recent", storage.gson.toJson(recent)).apply()
        recentIdsFlow.value = recent.toSet()
    }

    fun addToWatchHistory(id: String?, name: String, url: String, position: Long, duration: Long, type: ContentType, contentId: String?) {
        val item = WatchHistoryItem(id, name, url, position, duration, type, contentId)
        val list = storage.getWatchHistory().toMutableList()
        // Entries with the same id are replaced, the newest goes first, and the list is capped at
        // 50. apply() updates the in-memory preferences immediately, so the re-read below returns
        // the list just written.
        list.removeAll { it.id == item.id }
        list.add(0, item)
        if (list.size > 50) list.removeAt(list.lastIndex)
        storage.prefs.edit().putString("iptv_watch_history", storage.gson.toJson(list)).apply()
        watchHistoryFlow.value = storage.getWatchHistory()
    }

    fun removeFromWatchHistory(contentId: String) {
        val list = storage.getWatchHistory().toMutableList()
        list.removeAll { it.id == contentId }
        storage.prefs.edit().putString("iptv_watch_history", storage.gson.toJson(list)).apply()
        watchHistoryFlow.value = storage.getWatchHistory()
    }

    fun saveAccount(activationCode: String, server: String, username: String, password: String) {
        val accounts = storage.getAccounts().toMutableList()
        val existingIndex = accounts.indexOfFirst { it.username == username && it.server == server }
        // Accounts are matched on username plus server. A match keeps its id but has every other
        // field overwritten, including password and activation code.
        val id = if (existingIndex >= 0) accounts[existingIndex].id else UUID.randomUUID().toString()
        
        val newAccount = Account(
            id = id,
            name = username,
            server = server,
            username = username,
            password = password,
            activationCode = activationCode,
            type = AccountType.XTREAM
        )
        
        if (existingIndex >= 0) {
            accounts[existingIndex] = newAccount
        } else {
            accounts.add(newAccount)
        }
        storage.saveAccounts(accounts)
    }

    fun loginAccount(account: Account) {
        val server = account.server
        val username = account.username
        val password = account.password
        // Unlike the check at startup, an empty password is rejected here.
        if (server.isEmpty() || username.isEmpty() || password.isEmpty()) {
            setStatusMessage("Dados da conta estao incompletos. Verifique e tente novamente")
            return
        }
        // Stored as the last login, as the activation stores it, and reloaded as Atualizar reloads it
        storage.saveCredentials(server, username, password)
        viewModelScope.launch {
            reloadAccountContent()
        }
    }

    fun activate(code: String, username: String, password: String, onResult: ((Boolean) -> Unit)?) {
        if (code.isEmpty()) {
            setStatusMessage("Informe o codigo de ativacao")
            return
        }
        if (username.isEmpty() || password.isEmpty()) {
            setStatusMessage("Informe o usuario e a senha")
            return
        }
        viewModelScope.launch {
            loadingFlow.value = true
            // A successful activation only sets activated. Content is not loaded here, and loading
            // is cleared before the callback runs. Only an attempt that activated leaves no error.
            activateDeviceCoroutine(code, username, password)
            val success = errorMessageFlow.value == null
            loadingFlow.value = false
            if (success) {
                activatedFlow.value = true
            }
            onResult?.invoke(success)
        }
    }

    fun validateActivation(code: String, username: String, password: String) {
        // Input is trimmed before the emptiness checks, so fields holding only whitespace count as
        // empty.
        val safeCode = code.trim()
        val safeUser = username.trim()
        val safePass = password.trim()

        if (safeCode.isEmpty()) {
            errorMessageFlow.value = "Informe o codigo de ativacao"
            return
        }
        if (safeUser.isEmpty() || safePass.isEmpty()) {
            errorMessageFlow.value = "Informe o usuario e a senha"
            return
        }

        viewModelScope.launch {
            loadingFlow.value = true
            activateDeviceCoroutine(safeCode, safeUser, safePass)
            val success = activatedFlow.value
            loadingFlow.value = false
            
            if (success) {
                activatedFlow.value = true
                // Content loads only after a successful activation. A failure leaves activated
                // unchanged.
                loadContent()
            }
        }
    }

    fun refreshLists() {
        setStatusMessage("Atualizando lista...")
        viewModelScope.launch { reloadAccountContent() }
    }

    fun setChannels(index: Int, channels: List<Channel>) {
        channelListFlow.value = channels
        channelIndexFlow.value = index
    }

    fun setSeries(seriesName: String, seriesCover: String, episodes: List<Episode>, index: Int) {
        currentSeries = SeriesContext(seriesName, seriesCover, episodes, index)
    }

    // Skips types that are already loading or waiting in the queue
    fun loadSelectedType(type: LoadType) {
        // A type with no recorded state also passes this check.
        val status = categoryStatesFlow.value[type]?.status
        if (status != SectionStatus.LOADING && status != SectionStatus.QUEUED) {
            loadContent(listOf(type))
        }
    }

    /**
     * All requested types load one after another in a single coroutine. Each type shows LOADING
     * until the catalog returns its final state. Catalog data is copied out after every type, so
     * the UI sees partial results. The Job is returned so callers can join on the whole batch.
     */
    private fun loadContent(types: List<LoadType> = LoadType.values().toList(), force: Boolean = false): Job {
        return viewModelScope.launch {
            for (type in types) {
                updateCategoryState(type, SectionState(SectionStatus.LOADING))
                updateCategoryState(type, catalog.load(type, force))
                syncFromCatalog()
            }
        }
    }

    private fun updateCategoryState(type: LoadType, state: SectionState) {
        // A new map is built instead of mutating the old one, because StateFlow only emits when
        // the new value differs from the current one.
        categoryStatesFlow.value = categoryStatesFlow.value + (type to state)
    }

    private fun syncFromCatalog() {
        liveCategoriesFlow.value = catalog.liveCategories
        moviesFlow.value = catalog.movies
        seriesCategoriesFlow.value = catalog.seriesCategories
        seriesFlow.value = catalog.series
        featuredFlow.value = catalog.featured
        recommendationsFlow.value = catalog.recommendations
        continueWatchingFlow.value = catalog.continueWatching
        favoriteIdsFlow.value = catalog.favoriteIds
        recentIdsFlow.value = catalog.recentIds
        hiddenIdsFlow.value = catalog.hiddenIds
    }

    // Reloads everything for the saved account and reports when no type failed
    private suspend fun reloadAccountContent() {
        val server = storage.getServer()
        val username = storage.getUsername()
        val password = storage.getPassword()
        // With no saved server or username, nothing is reloaded. An empty password is passed
        // through as is.
        if (server.isEmpty() || username.isEmpty()) return
        catalog.setCredentials(server, username, password)
        loadContent().join()
        // join() waits until every type has finished, so the states checked here are final. The
        // success message appears only when no type ended in ERROR; a failure shows no message.
        val failed = categoryStatesFlow.value.filterValues { it.status == SectionStatus.ERROR }
        if (failed.keys.toList().isEmpty()) {
            setStatusMessage("Conteudo atualizado")
        }
        // The portal's client config may announce newer content or a message for this account
        clientConfigCheck(this, false)
    }

    private fun verifyActivation(reload: Boolean) {
        viewModelScope.launch {
            val serverUrl = requestServerUrl()
            // Content is reloaded only when the portal returned a server URL and the caller asked
            // for a reload.
            if (serverUrl != null && reload) {
                reloadAccountContent()
            }
        }
    }

    // Asks the portal for this device's server URL; null when activation fails
    suspend fun requestServerUrl(): String? {
        return try {
            val accountJson = storage.prefs.getString("iptv_active_account", null)
            val account = if (accountJson != null) {
                try {
                    storage.gson.fromJson(accountJson, Account::class.java)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            // Fallback order is the active account's code, then the stored "activationCode", then
            // a fixed literal. Empty strings count as missing at each step, and a stored account
            // JSON that fails to parse counts as no account.
            val activationCode = account?.activationCode?.takeIf { it.isNotEmpty() }
                ?: storage.getString("activationCode", "").takeIf { it.isNotEmpty() }
                ?: "ACTIVATION_CODE"
            val deviceId = apiClient.getDeviceId()
            val body = JsonObject()
            body.addProperty("code", activationCode)
            body.addProperty("device_id", deviceId)
            body.addProperty("platform", "android")
            body.addProperty("model", "${Build.MANUFACTURER} ${Build.MODEL}")
            // The device id is sent as both device_id and fingerprint, and in both headers.
            body.addProperty("fingerprint", deviceId)
            body.addProperty("app_version", "1.0.0")
            body.addProperty("timestamp", System.currentTimeMillis())
            val headers = mapOf("X-Device-Id" to deviceId, "X-Device-Fingerprint" to deviceId)
            val response = PortalApi.postWithFallback("/api/activate", gson.toJson(body), headers)
            var serverUrl: String? = null
            val result = response.data
            if (result != null) {
                // The result is non-null only when "success" is true and "server_url" is
                // non-empty. Any exception, including a malformed field, gives null.
                val success = result.get("success")?.asBoolean ?: false
                val url = result.get("server_url")?.asString
                if (success && !url.isNullOrEmpty()) {
                    serverUrl = url
                }
            }
            serverUrl
        } catch (e: Exception) {
            null
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    //  ORDENACAO
    // ═══════════════════════════════════════════════════════════════════════

    // Names compare as a reader expects: case and accents ignored, missing names last
    private val nameComparator: Comparator<String?> =
        nullsLast(java.text.Collator.getInstance(java.util.Locale("pt", "BR")).apply { strength = java.text.Collator.PRIMARY })

    fun <T> sortItems(items: List<T>, selector: ((T) -> String?)?): List<T> {
        // Any mode other than the two alphabetical ones returns the input order unchanged. A null
        // selector gives every item a null key.
        return when (sortModeFlow.value) {
            "alpha" -> items.sortedWith(compareBy(nameComparator) { selector?.invoke(it) })
            "alphaDesc" -> items.sortedWith(compareByDescending(nameComparator) { selector?.invoke(it) })
            else -> items
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    //  STREAM / FETCHING (cache e prefetch)
    // ═══════════════════════════════════════════════════════════════════════

    fun prefetchStream(streamId: String) {
        viewModelScope.launch {
            try {
                // Prefetch is best effort, so any failure is ignored.
                catalog.loadEpgIfNeeded(streamId)
            } catch (e: Exception) {}
        }
    }

    fun loadStreamTracks(streamId: String) {
        if (streamId.isEmpty()) return
        // The previous fetch is cancelled first, so a slower earlier request cannot overwrite the
        // tracks of the newer selection.
        streamJob?.cancel()
        selectedStreamIdFlow.value = streamId
        
        // A cached stream id skips the network entirely. On a miss, the tracks are cleared until
        // the new fetch completes.
        val cached = streamCache[streamId]
        if (cached != null) {
            streamTracksFlow.value = cached
            return
        }
        
        streamTracksFlow.value = emptyList()
        streamJob = viewModelScope.launch {
             val tracks = catalog.loadChannelPrograms(streamId)
             streamCache[streamId] = tracks
             streamTracksFlow.value = tracks
        }
    }

    fun findMovie(id: String): Movie? {
        return catalog.movies.find { it.id == id }
    }

    fun resetStream() {
        streamJob?.cancel()
        selectedStreamIdFlow.value = ""
        streamTracksFlow.value = emptyList()
    }

    override fun onCleared() {
        // The current engine is released, and the client's session and heartbeat jobs are
        // cancelled along with this view model.
        playerFlow.value.release()
        apiClient.sessionJob?.cancel()
        apiClient.heartbeatJob?.cancel()
    }

    // The names the root screen gives the toast message and the server-message dialog
    val eventMessage: StateFlow<String?> get() = statusMessage
    val dialogMessage: StateFlow<String?> get() = nowPlaying

    // The account the splash starts with: the one the offline catalogue (restored at start) was
    // loaded for, since every start clears the stored preferences
    val credentials: Credentials
        get() = Credentials(catalog.server, catalog.username, catalog.password)

    // Set when the splash's load of the stored account fails with no offline catalogue to show
    val loginFailed = MutableStateFlow(false)

    // The splash's load of the stored account: activated once its catalogue loads without error, or
    // when it fails with the catalogue restored offline at start still there to show
    suspend fun loadStoredAccount() {
        val creds = credentials
        storage.saveCredentials(creds.serverUrl, creds.username, creds.password)
        catalog.setCredentials(creds.serverUrl, creds.username, creds.password)
        loadContent().join()
        val failed = categoryStatesFlow.value.values.any { it.status == SectionStatus.ERROR }
        val offline = catalog.liveChannels.isNotEmpty() || catalog.movies.isNotEmpty() || catalog.series.isNotEmpty()
        loadingFlow.value = false
        if (failed && !offline) loginFailed.value = true else activatedFlow.value = true
    }

    companion object {
        // Lowercases, drops trailing slashes and default ports (80 for http, 443 for https)
        @JvmStatic
        fun normalizeUrl(url: String): String {
            var normalized = url.trim().lowercase()
            while (normalized.endsWith("/")) normalized = normalized.dropLast(1)
            normalized = Pattern.compile("^http://([^/:]+):80(/|$)").matcher(normalized).replaceAll("http://$1$2")
            normalized = Pattern.compile("^https://([^/:]+):443(/|$)").matcher(normalized).replaceAll("https://$1$2")
            return normalized
        }
    }

    // The EPG search (UiComponentsKt's HomeScreen): programmes of the loaded guide, no network
    private val selectedFlow = MutableStateFlow<List<EpgProgram>>(emptyList())
    val selected: StateFlow<List<EpgProgram>> = selectedFlow.asStateFlow()

    private val errorFlow = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorFlow.asStateFlow()

    // The route the search screen follows; nothing sets one
    val navigationTarget: StateFlow<Any?> = MutableStateFlow<Any?>(null).asStateFlow()

    // Programmes whose channel name, channel id and title contain the three texts (case ignored);
    // with all three empty there is nothing to search for
    fun search(channelName: String, tvgId: String, programmeTitle: String) {
        if (channelName.isEmpty() && tvgId.isEmpty() && programmeTitle.isEmpty()) {
            selectedFlow.value = emptyList()
            errorFlow.value = null
            return
        }
        val found = catalog.epg
            .filter { it.displayName.contains(channelName, true) && it.id.contains(tvgId, true) }
            .flatMap { channel -> channel.programs.filter { it.title.contains(programmeTitle, true) } }
        selectedFlow.value = found
        errorFlow.value = if (found.isEmpty()) "Nenhum programa encontrado" else null
    }
    // The names the home screen (ScreenComposer.kt) gives existing members
    val vodCategories: StateFlow<List<Movie>> get() = movies
    fun refreshAll() = refreshLists()
    fun reloadCategory(type: LoadType) = loadSelectedType(type)
    suspend fun loadMovieDetails(movie: Movie): Movie? = catalog.loadMovieDetails(movie)

    // The live screen's preview: the list opened in the player, the flag of a player opened from the
    // preview, and the hooks of a previewed / opened channel (its guide; the recent channels)
    var launchedFromPreview = false
    fun setPlaylist(index: Int, channels: List<Any?>) = setChannels(index, channels.filterIsInstance<Channel>())
    fun onChannelPreviewed(channelId: String) = loadStreamTracks(channelId)
    fun onChannelOpened(channelId: String) = addRecentChannel(channelId)
    // The names the series screens (SeriesScreen.kt, SeriesScreens.kt) give the catalogue's series
    val hiddenGroups: StateFlow<Set<String>> get() = hiddenIds
    val isLoading: StateFlow<Boolean> get() = loading
    fun toggleFavorite(series: Series): Boolean = toggleFavorite(series.id)
    suspend fun loadSeriesDetails(id: String): Series? = catalog.loadSeriesDetails(id)

    // Plays episodes[index] of the series in the player route (app.ui.home.PlayEpisodeAction2)
    fun playEpisode(series: Series, episodes: List<Episode>, index: Int, nav: androidx.navigation.NavController) =
        app.ui.home.PlayEpisodeAction2(this, series, Season(episodes = episodes), index, nav, episodes[index], 0).invoke()
    // The names the settings, account and login files give existing members
    val preferences: ConfigStore get() = storage
    // The names PlayerDisposableEffect gives existing members
    val currentPlayer: StateFlow<PlaybackController> get() = playerState
    fun switchPlayer(engine: String, handoff: PlaybackHandoff?) = switchPlayerEngine(engine, handoff)
    var skipNextLoad: Boolean
        get() = hasHandoff
        set(value) { hasHandoff = value }
    val configStore: ConfigStore get() = storage
    @get:JvmName("playerEngine") val player: PlaybackController get() = playerFlow.value
    fun showMessage(message: String) = setStatusMessage(message)
    val channels: StateFlow<List<Channel>> get() = channelList
    var currentIndex: Int
        get() = channelPosition
        set(value) { channelPosition = value }
    fun addRecent(channelId: String) = addRecentChannel(channelId)

    // A wrong PIN in the settings screen (ViewModelAction kind 7 shows the same text)
    fun onParentalPinFailed() = setStatusMessage("PIN incorreto")

    // The portal login of an account (LoginSubmitHandler): the callback gets (name, user, pass) once
    // the activation succeeds. The tree's activation gives no portal name or XUI credentials, so the
    // server URL and the typed user and password stand in for them (guess)
    fun activate(code: String, username: String, password: String, onActivated: (String, String, String) -> Unit) =
        activate(code, username, password) { success: Boolean ->
            if (success) onActivated(storage.getLastServer(), username, password)
        }

    // The names the movies and movie detail screens give existing members
    val hiddenCategories: StateFlow<Set<String>> get() = hiddenIds
    val repository: XtreamRepository get() = catalog
    suspend fun fetchMovieDetails(id: String): Movie? = catalog.loadMovieDetails(findMovie(id) ?: Movie(id = id))
    fun clearWatchProgress(movie: Movie) = removeFromWatchHistory(movie.streamUrl)
    fun toggleFavorite(movie: Movie) = toggleFavorite(movie.id)
    fun retryMovies() = loadSelectedType(LoadType.VOD)
    // The stream a movie or history click hands to the player; the player route carries the URL (guess)
    fun playVod(movie: Movie) { selectedStreamUrlFlow.value = movie.streamUrl }
    fun playWatchHistoryItem(item: WatchHistoryItem) { selectedStreamUrlFlow.value = item.url }
    val lastWatchedUrl: String? get() = selectedStreamUrl.value

    // The names the player screen (PlayerScreensKt, as viewmodel.PlayerViewModel) uses
    // Set for a stream that is not the catalogue's, which the watch history leaves out (nothing sets it yet)
    @JvmField var hasCustomStream = false
    private var controller: PlayerController? = null
    private fun controllerOf(engine: PlaybackController) = PlayerController.of(engine, controller).also { controller = it }
    private val controllerFlow: MutableStateFlow<PlayerController> by lazy {
        MutableStateFlow(controllerOf(playerFlow.value)).also { flow ->
            // A new engine (the hand-off to VLC, a switch back) reaches the open screen
            viewModelScope.launch { playerFlow.collect { flow.value = controllerOf(it) } }
        }
    }
    /** The current engine's player, looked up again on each read (a released ExoPlayer is rebuilt). */
    val playerController: StateFlow<PlayerController> get() = controllerFlow.also { it.value = controllerOf(playerFlow.value) }
    val isInPip: StateFlow<Boolean> get() = syncing
    val currentChannelIndex: StateFlow<Int> get() = channelIndex
    val episodeQueue: SeriesContext? get() = currentSeries
    // Read once for the artwork of the series playing
    val seriesList: StateFlow<List<Series>> get() = MutableStateFlow(catalog.series)
    private val programsFlow = MutableStateFlow<List<EpgProgram>>(emptyList())
    val programs: StateFlow<List<EpgProgram>> = programsFlow.asStateFlow()

    // The guide of a channel, from the loaded EPG (matched by tvg-id)
    fun loadPrograms(channel: Channel) {
        programsFlow.value = catalog.epg.firstOrNull { it.id == channel.tvgId }?.programs ?: emptyList()
    }

    fun playChannel(index: Int) {
        val channel = channelListFlow.value.getOrNull(index) ?: return
        channelIndexFlow.value = index
        currentChannel = channel
        channelPosition = index
        getPlayer().playChannel(channel)
    }

    fun playEpisode(index: Int) {
        val series = currentSeries ?: return
        val episode = series.episodes.getOrNull(index) ?: return
        currentSeries = series.copy(currentIndex = index)
        getPlayer().playUrl(episode.url, 0L)
    }

    // Starts what the player screen opens: a live channel (with its headers, when it is one of the
    // list), else the stream from its watch-history position. A live stream already playing and a
    // hand-off the new engine already plays are left alone.
    @Suppress("UNUSED_PARAMETER")
    fun play(url: String, contentType: String, title: String, artworkUrl: String) {
        val engine = getPlayer()
        if (hasHandoff) {
            hasHandoff = false
            return
        }
        if (contentType == "live") {
            if (engine.isPlaying) return
            engine.playChannel(channelListFlow.value.firstOrNull { it.url == url } ?: Channel(name = title, url = url, streamFormat = StreamFormat.fromUrl(url)))
        } else {
            engine.playUrl(url, storage.getWatchHistory().firstOrNull { it.url == url }?.position ?: 0L)
        }
    }
}
