/*
 * Checks ConfigStore under Robolectric with the real application context. Values written through
 * its save methods, or straight into cachePrefs, must come back from its getters. Unreadable JSON
 * lists must come back empty, and clearCache must remove the catalogue file, cache entries and
 * personal lists. Each test gets a fresh ConfigStore from setUp. Direct writes use the store's own
 * gson, so the stored form matches what the getters parse.
 */
package app.cache

import androidx.test.core.app.ApplicationProvider
import com.welnozo.player.WelnozoApplication
import com.welnozo.player.data.models.Account
import com.welnozo.player.data.models.ContentType
import com.welnozo.player.data.models.WatchHistoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConfigStoreTest {
    private lateinit var app: WelnozoApplication
    private lateinit var store: ConfigStore

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        store = ConfigStore(app)
    }

    @Test
    fun accountsAndLastLoginRoundTrip() {
        // assertEquals on the list depends on Account equality, so the read-back account must
        // match this one in every field that equality compares.
        val account = Account("1", "Casa", "http://127.0.0.1:8080", "ana", "segredo", isActive = true)
        store.saveAccounts(arrayListOf(account))
        store.saveLastLogin("http://127.0.0.1:8080", "ana", "segredo")

        assertEquals(listOf(account), store.getAccounts())
        assertEquals("http://127.0.0.1:8080", store.getLastServer())
        assertEquals("ana", store.getLastUser())
        assertEquals("segredo", store.getLastPass())
    }

    @Test
    fun historyAndRecentsAreReadBackAsWritten() {
        // the view model writes both lists as JSON into the same preferences
        val item = WatchHistoryItem("7", "Filme", "http://h/movie/u/p/7.mp4", 5_000L, 60_000L, ContentType.MOVIE, "7")
        // apply updates the in-memory preferences at once, so the getters below see the values
        // without waiting for the disk write.
        store.cachePrefs.edit()
            .putString("iptv_watch_history", store.gson.toJson(listOf(item)))
            .putString("iptv_recent", store.gson.toJson(listOf("3", "1")))
            .apply()

        assertEquals(listOf(item), store.getWatchHistory())
        assertEquals(listOf("3", "1"), store.getRecentItems())
    }

    @Test
    fun unreadableListsReadAsEmpty() {
        store.cachePrefs.edit()
            .putString("iptv_accounts", "[{\"id\":")
            .putString("iptv_watch_history", "not json")
            .putString("iptv_recent", "{}")
            .apply()

        assertTrue(store.getAccounts().isEmpty())
        assertTrue(store.getWatchHistory().isEmpty())
        assertTrue(store.getRecentItems().isEmpty())
    }

    @Test
    fun settingsEngineAndDeviceToken() {
        assertEquals("6", store.getSetting("epg_hours", "6"))
        assertEquals("auto", store.getPlayerEngine())
        store.saveSetting("activationCode", "ABC123")
        store.saveDeviceToken("tok-1")

        assertEquals("ABC123", ConfigStore.activationCode(store))
        assertEquals("tok-1", store.cachePrefs.getString("iptv_device_token", null))
        assertEquals("expiry_http://h:80|ana", ConfigStore.expiryKey(" h:80// ", "ana"))
    }

    @Test
    fun clearCacheDropsCatalogueHistoryAndRecents() {
        val cache = File(app.filesDir, "content_cache.json").apply { writeText("{}") }
        store.cachePrefs.edit()
            .putString("iptv_content_cache", "{}")
            .putString("iptv_watch_history", store.gson.toJson(listOf(WatchHistoryItem("1"))))
            .putString("iptv_recent", "[\"1\"]")
            .apply()
        // version is set to a non-zero value so the last check shows that clearCache resets it to
        // 0.
        store.version = 4

        store.clearCache()

        assertFalse(cache.exists())
        assertFalse(store.cachePrefs.contains("iptv_content_cache"))
        assertTrue(store.getWatchHistory().isEmpty())
        assertTrue(store.getRecentItems().isEmpty())
        assertEquals(0, store.version)
    }
}
