/*
 * Drives XtreamRepository against a StandInServer provider, started on a free port for each test
 * instance and stopped in @After. The tests reach the repository only through its public calls:
 * authenticate, load per LoadType, detail and EPG lookups, and cache restore. The server's control
 * methods switch it into truncated, failing or challenge responses. Most tests run inside
 * runBlocking. The challenge test instead runs its load on the main dispatcher, because the
 * WebView fetch it triggers needs the Robolectric main looper driven by hand.
 */
package app.iptv

import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.cache.ConfigStore
import app.iptv.conn.WebViewHolder
import app.iptv2.AdultContentFilter
import app.iptv2.SectionStatus
import com.welnozo.player.WelnozoApplication
import com.welnozo.player.data.models.EpgProgram
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

// The catalogue client against the stand-in provider on 127.0.0.1 (demo / demo123)
@RunWith(RobolectricTestRunner::class)
class XtreamRepositoryTest {
    private val app: WelnozoApplication = ApplicationProvider.getApplicationContext()
    private val provider = StandInServer.start(0)
    private val repo = repository()

    /**
     * setCredentials is given the provider URL and the demo account, so load calls need no
     * authenticate step first.
     */
    private fun repository() = XtreamRepository(ConfigStore(app)).apply { setCredentials(provider.baseUrl(), "demo", "demo123") }

    @After
    fun stop() = provider.stop()

    @Test
    fun authenticateAcceptsTheAccountAndRefusesAWrongPassword() = runBlocking {
        val fresh = XtreamRepository(ConfigStore(app))
        // The trailing slash passed here is absent from the stored server, so authenticate
        // normalises the URL before keeping it.
        assertTrue(fresh.authenticate(provider.baseUrl() + "/", "demo", "demo123").isSuccess)
        assertEquals(provider.baseUrl(), fresh.server)
        assertEquals("demo", fresh.username)
        // A refused login returns a failure carrying the user-facing message, and leaves the
        // password from the earlier successful login in place.
        val wrong = fresh.authenticate(provider.baseUrl(), "demo", "errada")
        assertEquals("Usuario ou senha invalidos", wrong.exceptionOrNull()?.message)
        assertEquals("demo123", fresh.password)
    }

    @Test
    fun loadFillsSectionsAndDetails() = runBlocking {
        assertEquals(SectionStatus.LOADED, repo.load(LoadType.LIVE, false).status)
        // Category order follows the provider's response; the adult category is still listed
        // because parental control is not enabled here.
        assertEquals(listOf("Notícias", "Desporto", "Adultos XXX"), repo.liveCategories.map { it.name })
        val channel = repo.liveChannels.first { it.id == "101" }
        // Stream URLs are built as server/live/user/pass/id.m3u8; movies follow the same pattern
        // under /movie/ and episodes under /series/, both ending in .mp4.
        assertEquals("${provider.baseUrl()}/live/demo/demo123/101.m3u8", channel.url)
        assertEquals("Notícias", channel.groupTitle)
        assertEquals("noticias24.standin", channel.tvgId)
        assertEquals(6, repo.liveChannels.size)

        assertEquals(SectionStatus.LOADED, repo.load(LoadType.VOD, false).status)
        val movie = repo.loadMovieDetails(repo.movies.first { it.id == "201" })!!
        assertEquals("${provider.baseUrl()}/movie/demo/demo123/201.mp4", movie.streamUrl)
        assertEquals("Rui Costa", movie.director)
        assertEquals("2021", movie.year)

        assertEquals(SectionStatus.LOADED, repo.load(LoadType.SERIES, false).status)
        val series = repo.loadSeriesDetails("301")!!
        // Series 301 has two seasons of 3 and 2 episodes, listed in season order.
        assertEquals(listOf(3, 2), series.seasons.map { it.episodes.size })
        assertEquals("${provider.baseUrl()}/series/demo/demo123/3011.mp4", series.seasons[0].episodes[0].url)
    }

    @Test
    fun truncatedArrayGivesPartialListAndFailuresGiveErrorTexts() = runBlocking {
        provider.truncateAction("get_live_streams")
        // With the JSON array cut short, the load still reports LOADED and keeps some items, but
        // fewer than the six of a full load.
        assertEquals(SectionStatus.LOADED, repo.load(LoadType.LIVE, true).status)
        assertTrue(repo.liveChannels.size in 1..5)

        provider.reset()
        // reset clears the truncation first, so only the HTTP 500 on get_series applies, and the
        // repository turns it into the error text checked below.
        provider.failAction("get_series", 500)
        val state = repo.load(LoadType.SERIES, true)
        assertEquals(SectionStatus.ERROR, state.status)
        assertEquals("Servidor indisponivel (erro 500). Tente novamente mais tarde", state.error)
    }

    @Test
    fun aChallengePageIsFetchedInTheWebViewWhoseTimeoutEndsItHere() {
        val webView = WebView(app)
        WebViewHolder.webView = webView // as MainActivity's start task makes it
        provider.challengeAction("get_vod_categories")
        // async on Dispatchers.Main keeps the load on the Robolectric main looper, which awaitMain
        // idles; runBlocking here would block the thread that has to run it.
        val load = CoroutineScope(Dispatchers.Main).async { repo.load(LoadType.VOD, true) }
        awaitMain("the challenged address in the WebView") { shadowOf(webView).lastLoadedUrl != null }
        // The WebView is asked for the same player_api URL the plain fetch used, with the
        // credentials in the query.
        assertEquals(provider.baseUrl() + "/player_api.php?username=demo&password=demo123&action=get_vod_categories", shadowOf(webView).lastLoadedUrl)

        // the shadow WebView loads nothing: the fetch's own timeout ends each of the two tries
        awaitMain("the load") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); load.isCompleted }
        // After both timed-out tries, the load finishes with the challenge error text.
        assertEquals("Servidor protegido pelo Cloudflare. Tente novamente mais tarde", runBlocking { load.await() }.error)
        // Cleared so that later tests do not find this WebView in the shared holder.
        WebViewHolder.webView = null
    }

    @Test
    fun cacheWrittenAfterALoadIsRestored() = runBlocking {
        repo.load(LoadType.LIVE, false)
        repo.load(LoadType.VOD, false)
        // The second repository's credentials differ, so the last assertion shows that
        // restoreCache replaces them with the server and user stored in the cache.
        val restored = repository().apply { setCredentials("http://antigo", "ana", "x") }
        assertTrue(restored.restoreCache())
        assertEquals(repo.liveChannels, restored.liveChannels)
        assertEquals(repo.movies, restored.movies)
        // The adult live category ids are restored along with the lists.
        assertEquals(setOf("3"), restored.adultLiveCategoryIds)
        assertEquals(provider.baseUrl() to "demo", restored.server to restored.username)

        // A cache whose lists have the wrong shape is refused as a whole
        val cache = File(app.filesDir, "content_cache.json")
        // liveChannels is a string where a list is expected.
        cache.writeText("""{"server":"http://outro","user":"bia","pass":"y","liveChannels":"?"}""")
        val other = repository()
        assertFalse(other.restoreCache())
        // A refused cache leaves the credentials set by repository() untouched.
        assertEquals(provider.baseUrl() to "demo", other.server to other.username)
    }

    @Test
    fun epgParsedFromXmltvGivesTheProgrammesOfAChannel() = runBlocking {
        // The EPG address is stored in the repository's preferences before any load.
        repo.prefs.preferences.edit().putString("iptv_epg_url", provider.baseUrl() + "/xmltv.php?username=demo&password=demo123").apply()
        repo.load(LoadType.LIVE, false)
        // Channel 101 is matched to its guide through its tvgId, noticias24.standin, which is why
        // the guide lookup below uses that id.
        val programmes = repo.loadChannelPrograms("101").map { it as EpgProgram }
        val guide = repo.epg.first { it.id == "noticias24.standin" }
        assertEquals("Notícias 24", guide.displayName)
        assertTrue(guide.icon.endsWith("ch101.png"))
        assertEquals(guide.programs, programmes)
        assertTrue(programmes.first().title in setOf("Jornal da Manhã", "Debate Aberto", "Resumo"))
        // Every programme must end after it starts and start above 1_600_000_000_000, a bound that
        // epoch times left in seconds stay far below, so the parser must give milliseconds.
        assertTrue(programmes.all { it.stop > it.start && it.start > 1_600_000_000_000L })
    }

    @Test
    fun parentalSettingHidesAdultCategoriesAndTheirItems() = runBlocking {
        // With parental control on, category 3 leaves the visible list but stays in
        // adultLiveCategoryIds, its channel 106 is removed, and the movies keep only ids 201 to
        // 203.
        repo.prefs.preferences.edit().putBoolean("iptv_parental_enabled", true).apply()
        repo.load(LoadType.LIVE, false)
        repo.load(LoadType.VOD, false)
        assertEquals(listOf("Notícias", "Desporto"), repo.liveCategories.map { it.name })
        assertEquals(setOf("3"), repo.adultLiveCategoryIds)
        assertFalse(repo.liveChannels.any { it.id == "106" })
        assertEquals(setOf("201", "202", "203"), repo.movies.map { it.id }.toSet())
        // Whole words only: a hotel channel stays
        assertFalse(AdultContentFilter.isAdultName("Hotel Paraiso"))
        assertTrue(AdultContentFilter.isAdultName("Canais Hot"))
    }
}
