/*
 * Does nothing unless server URL, username and password are all stored and a fresh URL is returned
 * that differs after normalization. In that case it clears storage, saves the credentials under
 * the new URL, then authenticates and reloads categories. Every failure is only logged.
 */
package app.iptv2

import app.iptv.authenticate
import app.iptv2.IptvViewModel.Companion.normalizeUrl

/**
 * Checks the server URL in the background and auto-refreshes if it changed.
 * No UI feedback — just silently rebuilds the cache.
 */
internal suspend fun IptvViewModel.revalidateServerUrlCoroutine() {
    try {
        val serverUrl = storage.serverUrl
        val username = storage.username
        val password = storage.password

        // Unlike refreshContentCoroutine, this also stops when the password is empty.
        if (serverUrl.isEmpty() || username.isEmpty() || password.isEmpty()) return

        // A null result ends the check with no change.
        val freshUrl = requestServerUrl() ?: return

        if (normalizeUrl(serverUrl) != normalizeUrl(freshUrl)) {
            android.util.Log.w(
                    "IPTV",
                    "Server URL changed: '$serverUrl' -> '$freshUrl'. Rebuilding cache."
            )
            // Storage is replaced before authentication, so if authentication fails, only the new
            // credentials remain stored.
            storage.clear()
            storage.saveCredentials(freshUrl, username, password)

            catalog.authenticate(freshUrl, username, password)
                    .onSuccess {
                        android.util.Log.d("IPTV", "Auto-refresh after server URL change")
                        publishCatalog()
                        loadCategories(includeLoading = 1)
                    }
                    .onFailure {
                        android.util.Log.e("IPTV", "Auto-refresh FAILED: ${it.message}")
                    }
        }
    } catch (e: Exception) {
        // An exception from storage, the URL request or authentication is logged at debug level
        // and swallowed.
        android.util.Log.d("IPTV", "revalidateServerUrl skipped: ${e.message}")
    }
}
