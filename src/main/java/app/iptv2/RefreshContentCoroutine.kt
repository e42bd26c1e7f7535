/*
 * Reauthenticates the stored account and reloads its categories, showing a status message if no
 * account is set up or if authentication fails. Before logging in, it fetches the current server
 * URL. If that URL differs after normalization, it replaces the stored data with the new URL.
 */
package app.iptv2

import app.iptv.authenticate
import app.iptv2.IptvViewModel.Companion.normalizeUrl

/** Re-authenticates and rebuilds the catalog. */
internal suspend fun IptvViewModel.refreshContentCoroutine() {
    val serverUrl = storage.serverUrl
    val username = storage.username
    val password = storage.password

    if (serverUrl.isEmpty() || username.isEmpty()) {
        setStatusMessage("Nenhuma conta configurada")
        return
    }

    // Pick up a changed server URL before re-authenticating
    val freshUrl = requestServerUrl()
    // A null fresh URL keeps the stored one. Because both URLs are normalized before the
    // comparison, formatting-only differences do not cause a reset.
    val effectiveUrl = if (freshUrl != null && normalizeUrl(serverUrl) != normalizeUrl(freshUrl)) {
        android.util.Log.w(
                "IPTV",
                "refreshContent: server URL changed '$serverUrl' -> '$freshUrl'"
        )
        // clear wipes the stored credentials, so they are saved again at once with the new URL.
        storage.clear()
        storage.saveCredentials(freshUrl, username, password)
        freshUrl
    } else {
        serverUrl
    }

    catalog.authenticate(effectiveUrl, username, password)
            .onSuccess {
                publishCatalog()
                loadCategories(includeLoading = 1)
            }
            .onFailure {
                android.util.Log.e("IPTV", "refreshContent FAILED: ${it.message}")
                setStatusMessage("Erro ao atualizar: ${it.message}")
            }
}
