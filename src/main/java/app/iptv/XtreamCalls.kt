package app.iptv

import app.iptv2.SectionState
import app.iptv2.SectionStatus
import com.welnozo.player.data.models.Movie
import com.welnozo.player.data.models.Series
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The suspending calls of the view model, over the framed methods of XtreamRepository

/** Loads one catalogue section: LOADED, or ERROR with the failure's text. force ignores a fresh last load. */
suspend fun XtreamRepository.load(type: LoadType, force: Boolean): SectionState {
    if (!force && isFresh(type)) return SectionState(SectionStatus.LOADED)
    return try {
        withContext(Dispatchers.IO) { suspendCoroutineUninterceptedOrReturn<Any?> { loadSection(type, it) } }
        SectionState(SectionStatus.LOADED)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        SectionState(SectionStatus.ERROR, e.message ?: "Falha ao carregar o conteudo")
    }
}

/** Checks the account; on success its credentials become the repository's. */
suspend fun XtreamRepository.authenticate(server: String, username: String, password: String): Result<Unit> {
    return try {
        suspendCoroutineUninterceptedOrReturn<Any?> { authenticate(server, username, password, it) }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/** Restores the catalogue of the last load from content_cache.json; false when there is none. */
suspend fun XtreamRepository.restoreCache(): Boolean =
    withContext(Dispatchers.IO, LoadFromCacheTask(this, null) as suspend CoroutineScope.() -> Boolean)

/** Loads the EPG (iptv_epg_url) when it is not loaded yet, before a live channel plays. */
suspend fun XtreamRepository.loadEpgIfNeeded(streamId: String) {
    if (epg.isEmpty()) {
        val url = prefs.preferences.getString("iptv_epg_url", "") ?: ""
        suspendCoroutineUninterceptedOrReturn<Any?> { loadEpg(url, it) }
    }
}

/** The EPG programmes of a live channel (by its tvg id), loading the EPG first when needed. */
suspend fun XtreamRepository.loadChannelPrograms(streamId: String): List<Any> {
    try {
        loadEpgIfNeeded(streamId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return emptyList()
    }
    val tvgId = liveChannels.firstOrNull { it.id == streamId }?.tvgId ?: return emptyList()
    return epg.firstOrNull { it.id == tvgId }?.programs ?: emptyList()
}

/** The series with its seasons and episodes; null when they cannot be loaded. */
suspend fun XtreamRepository.loadSeriesDetails(id: String): Series? {
    return try {
        suspendCoroutineUninterceptedOrReturn<Any?> { loadSeriesInfo(id, it) } as Series?
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}

/** The movie with its details (plot, cast, backdrop...); null when they cannot be loaded. */
suspend fun XtreamRepository.loadMovieDetails(movie: Movie): Movie? {
    return try {
        suspendCoroutineUninterceptedOrReturn<Any?> { loadMovieInfo(movie.id, it) } as Movie?
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
