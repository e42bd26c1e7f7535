/*
 * Exercises IptvViewModel as the app builds it, with the DNS-over-HTTPS property pointed at the
 * StandInServer before each view model is made. Jobs run on the view model's scope, so each test
 * starts some work and then awaitMain idles the Robolectric main looper until a StateFlow shows
 * the result. Preferences and the content_cache.json file carry state from one view model to the
 * next. That is why the offline test can build a second view model and see the first one's
 * catalogue.
 */
package app.iptv2

import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.iptv.LoadType
import com.welnozo.player.WelnozoApplication
import com.welnozo.player.data.models.Account
import com.welnozo.player.data.models.Channel
import com.welnozo.player.data.models.ContentType
import com.welnozo.player.data.models.EpgProgram
import com.welnozo.player.data.models.WatchHistoryItem
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

// The catalogue jobs through the view model as the app builds it, against the stand-in provider
@RunWith(RobolectricTestRunner::class)
class IptvViewModelTest {
    private val app: WelnozoApplication = ApplicationProvider.getApplicationContext()
    private val provider = StandInServer.start(0)
    private lateinit var vm: IptvViewModel

    @Before
    fun start() {
        // Set before IptvViewModel is built, so its DNS-over-HTTPS lookups go to the local
        // server's /dns-query.
        System.setProperty("iptv.doh.url", provider.baseUrl() + "/dns-query")
        vm = IptvViewModel(app)
    }

    @After
    fun stop() {
        // Going back to the system resolver keeps a mode chosen by the DNS test from carrying into
        // the next test.
        vm.setDnsMode("system")
        provider.stop()
    }

    private fun await(what: String, done: () -> Boolean) = awaitMain(what, done)

    private fun account(server: String = provider.baseUrl()) = Account("1", "demo", server, "demo", "demo123")

    /**
     * Waits until no section is still loading, meaning every state is LOADED or ERROR; an empty
     * state map also passes, so this is called only after a login.
     */
    private fun awaitLoaded() = await("sections") {
        vm.categoryStates.value.values.all { it.status == SectionStatus.LOADED || it.status == SectionStatus.ERROR }
    }

    @Test
    fun loginLoadsEverySectionAndReportsTheFailingOne() {
        provider.failAction("get_vod_streams", 500)
        vm.loginAccount(account())
        // Read straight after loginAccount, before any idling, so the LOADING state must be set
        // synchronously.
        assertEquals(SectionStatus.LOADING, vm.categoryStates.value[LoadType.LIVE]!!.status)
        awaitLoaded()

        val states = vm.categoryStates.value
        assertEquals(SectionStatus.LOADED, states[LoadType.LIVE]!!.status)
        assertEquals(SectionStatus.LOADED, states[LoadType.SERIES]!!.status)
        assertEquals(SectionStatus.ERROR, states[LoadType.VOD]!!.status)
        assertTrue(states[LoadType.VOD]!!.error!!.contains("500"))
        // The three live categories include the adult one, since parental control is not turned on
        // here.
        assertEquals(3, vm.liveCategories.value.size)
        assertEquals(3, vm.seriesCategories.value.size)
        // The failed VOD section leaves the movie list empty rather than partly filled.
        assertTrue(vm.movies.value.isEmpty())
        // the catalogue calls keep their browser User-Agent
        assertTrue(provider.requests().filter { "action=" in it.uri() }.all { it.userAgent().startsWith("Mozilla/5.0") })
    }

    @Test
    fun refreshReloadsTheSavedAccount() {
        vm.storage.saveCredentials(provider.baseUrl(), "demo", "demo123")
        vm.refreshLists()
        // The status text is set at once; the reload itself completes only once the looper is
        // idled.
        assertEquals("Atualizando lista...", vm.statusMessage.value)
        await("refresh") { vm.statusMessage.value == "Conteudo atualizado" }
        // Four is the full movie list of this provider.
        assertEquals(4, vm.movies.value.size)
        vm.refreshLists() // a refresh right after a load asks the provider again
        await("second refresh") { provider.requests().count { "action=get_vod_streams" in it.uri() } == 2 }
    }

    @Test
    fun catalogueIsKeptOfflineAndRestoredOnTheNextStart() {
        vm.loginAccount(account())
        awaitLoaded()
        // With the server stopped, the next view model can only get its movies from the cached
        // catalogue.
        provider.stop()

        val next = IptvViewModel(app)
        await("restore") { next.movies.value.isNotEmpty() }
        assertEquals(vm.liveCategories.value, next.liveCategories.value)
        assertEquals(vm.movies.value, next.movies.value)
    }

    @Test
    fun epgOfAChannelIsDownloadedAndParsed() {
        vm.storage.prefs.edit().putString("iptv_epg_url", provider.baseUrl() + "/xmltv.php?username=demo&password=demo123").apply()
        vm.loginAccount(account())
        awaitLoaded()
        // loadStreamTracks with a channel id fills streamTracks with that channel's EPG
        // programmes, whose channelId is the channel's tvgId.
        vm.loadStreamTracks("101")
        await("programmes") { vm.streamTracks.value.isNotEmpty() }
        val programmes = vm.streamTracks.value.map { it as EpgProgram }
        assertTrue(programmes.all { it.channelId == "noticias24.standin" && it.stop > it.start })
    }

    @Test
    fun favouritesRecentsAndHistoryKeepTheirRules() {
        assertTrue(vm.toggleFavorite("101"))
        assertTrue(vm.isFavorite("101"))
        assertFalse(vm.toggleFavorite("101"))
        assertFalse(vm.isFavorite("101"))

        (1..31).forEach { vm.addRecentChannel("c$it") }
        vm.addRecentChannel("c5")
        val recent = vm.storage.getRecentChannels()
        assertEquals(30, recent.size)
        assertEquals(listOf("c5", "c31", "c30"), recent.take(3))
        assertFalse("c1" in recent)

        (1..51).forEach { vm.addToWatchHistory("m$it", "Filme $it", "http://h/$it.mp4", 1000L, 9000L, ContentType.MOVIE, "m$it") }
        vm.addToWatchHistory("m40", "Filme 40", "http://h/40.mp4", 5000L, 9000L, ContentType.MOVIE, "m40")
        val history = vm.watchHistory.value.map { it as WatchHistoryItem }
        assertEquals(50, history.size)
        assertEquals("m40", history[0].id)
        assertEquals(5000L, history[0].position)
        assertEquals(1, history.count { it.id == "m40" })
    }

    @Test
    fun sortModesAndChannelWrap() {
        val names = listOf("beta", "Ágata", "alfa", "Zeta")
        // Before any setSortMode call, the input order is kept.
        assertEquals(names, vm.sortItems(names) { it })
        vm.setSortMode("alpha")
        // Alpha ignores case and accents: Ágata sorts before alfa (g before l), and Zeta sorts
        // last despite its capital.
        assertEquals(listOf("Ágata", "alfa", "beta", "Zeta"), vm.sortItems(names) { it })
        vm.setSortMode("alphaDesc")
        assertEquals(listOf("Zeta", "beta", "alfa", "Ágata"), vm.sortItems(names) { it })
        // The chosen mode is persisted under iptv_sort_mode.
        assertEquals("alphaDesc", vm.storage.prefs.getString("iptv_sort_mode", null))

        val channels = (0..4).map { Channel(id = "$it") }
        // setChannels takes the current index, then the list. From index 4 of five channels, next
        // wraps to 0, and previous from 0 wraps back to 4.
        vm.setChannels(4, channels)
        assertEquals("0", vm.nextChannel()!!.id)
        assertEquals("4", vm.previousChannel()!!.id)
        // an index left from a longer list still wraps
        vm.setChannels(7, channels)
        assertEquals("1", vm.previousChannel()!!.id)
    }

    @Test
    fun dnsModeResolvesThroughTheChosenResolver() {
        vm.setDnsMode("cloudflare")
        // setDnsMode reports the chosen resolver in statusMessage.
        assertEquals("DNS alterado para Cloudflare (1.1.1.1)", vm.statusMessage.value)
        // The provider.test host is resolved through the local DNS endpoint. A LOADED live section
        // and a recorded query for that name show the lookup went through the chosen resolver.
        vm.loginAccount(account(provider.baseUrl().replace("127.0.0.1", "provider.test")))
        awaitLoaded()
        assertEquals(SectionStatus.LOADED, vm.categoryStates.value[LoadType.LIVE]!!.status)
        assertTrue("provider.test" in provider.dnsQueries().keys)
    }

    @Test
    fun clearCacheDropsTheOfflineCatalogueAndPersonalLists() {
        vm.loginAccount(account())
        awaitLoaded()
        vm.addRecentChannel("101")
        vm.addToWatchHistory("201", "Filme", "http://h/201.mp4", 1L, 2L, ContentType.MOVIE, "201")
        val cache = File(app.filesDir, "content_cache.json")
        assertTrue(cache.exists())

        // clearCache removes the cache file, empties the history and recents, and deletes the
        // iptv_watch_history key itself.
        vm.clearCache()

        assertFalse(cache.exists())
        assertTrue(vm.watchHistory.value.isEmpty())
        assertTrue(vm.storage.getRecentChannels().isEmpty())
        assertNull(vm.storage.prefs.getString("iptv_watch_history", null))
    }
}
