/*
 * Tests the portal side of IptvViewModel and ServerSelector against one StandInServer that answers
 * as portal, DNS resolver and provider. Before each test, the portal and DNS properties point at
 * it and ServerSelector.activeDomains is reset, because ServerSelector keeps its state in a shared
 * object. After each test they point at an unreachable local port, so nothing later reaches a
 * stopped server. Work runs on the view model's scope and is awaited by idling the Robolectric
 * main looper.
 */
package app.iptv2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.iptv.conn.ServerSelector
import com.welnozo.player.WelnozoApplication
import com.welnozo.player.data.models.Account
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

// The portal jobs through the view model, against the stand-in portal (which refuses every licence call)
@RunWith(RobolectricTestRunner::class)
class PortalTest {
    private val app: WelnozoApplication = ApplicationProvider.getApplicationContext()
    private val stand = StandInServer.start(0)
    private lateinit var vm: IptvViewModel

    @Before
    fun start() {
        System.setProperty("iptv.portal.url", stand.baseUrl())
        System.setProperty("iptv.doh.url", stand.baseUrl() + "/dns-query")
        ServerSelector.activeDomains = ServerSelector.defaultUrls.toMutableList() // a fresh process
        vm = IptvViewModel(app)
    }

    @After
    fun stop() {
        System.setProperty("iptv.portal.url", "http://127.0.0.1:9")
        System.setProperty("iptv.doh.url", "http://127.0.0.1:9/dns-query")
        stand.stop()
    }

    private fun await(what: String, done: () -> Boolean) = awaitMain(what, done)

    /**
     * The wait relies on loading already being true when validateActivation returns; the helper
     * gives back the error text left by the attempt.
     */
    private fun activate(code: String): String? {
        vm.validateActivation(code, "demo", "demo123")
        await("activation") { !vm.loading.value }
        return vm.errorMessage.value
    }

    @Test
    fun activationIsRefusedAndTheAppStaysNotActivated() {
        // A blank code or a blank password is refused before any request, with the message set
        // synchronously.
        vm.validateActivation(" ", "demo", "demo123")
        assertEquals("Informe o codigo de ativacao", vm.errorMessage.value)
        vm.validateActivation("ABC123", "demo", " ")
        assertEquals("Informe o usuario e a senha", vm.errorMessage.value)

        assertEquals("Codigo de ativacao invalido ou expirado. Verifique e tente novamente", activate("ABC123"))
        assertFalse(vm.activated.value)
        assertNull(vm.selectedStreamUrl.value)
        // The code is sent in the JSON body of the request to /api/activate.
        assertTrue(stand.requests().any { it.uri() == "/api/activate" && "\"code\":\"ABC123\"" in it.body() })

        // Four more refusals bring the count to five, so the next call is the sixth attempt and
        // gets the rate-limit message.
        repeat(4) { activate("ABC123") }
        assertEquals("Muitas tentativas. Aguarde alguns minutos e tente novamente", activate("ABC123"))
        assertFalse(vm.activated.value)
    }

    @Test
    fun unreachablePortalIsReported() {
        System.setProperty("iptv.portal.url", "http://127.0.0.1:9")
        ServerSelector.activeDomains = ServerSelector.defaultUrls.toMutableList()
        // With the portal unreachable and the domain list reset, every server fails and the error
        // begins with the all-servers text.
        assertTrue(activate("ABC123")!!.startsWith("Todos os servidores indisponiveis"))
        assertFalse(vm.activated.value)
        assertNull(vm.selectedStreamUrl.value)
    }

    @Test
    fun newerContentRefreshesAndTheMessageShowsOnce() {
        vm.storage.saveCredentials(stand.baseUrl(), "demo", "demo123")
        vm.storage.put("activationCode", "ABC123")
        // Each catalogue reload makes one get_live_streams call, so this counts reloads.
        fun liveLoads() = stand.requests().count { "action=get_live_streams" in it.uri() }

        vm.refreshLists()
        // A single refreshLists gives two live loads: the refresh itself and a further reload
        // because the portal reports newer content, whose message lands in nowPlaying.
        await("announced refresh") { liveLoads() == 2 && vm.categoryStates.value.values.all { it.status == SectionStatus.LOADED } }
        assertEquals("Manutencao programada do servidor no domingo, das 02h as 04h.", vm.nowPlaying.value)

        vm.getNowPlayingFlow().value = null // the dialog is dismissed
        vm.refreshLists()
        // The second refresh checks client-config again, but the version now matches the one
        // already seen.
        await("second check") { stand.requests().count { it.uri() == "/api/client-config" } == 2 }
        // The sleep and idle give any further reload time to start before the loads are counted.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, liveLoads()) // same version: no second refresh
        assertNull(vm.nowPlaying.value)
    }

    @Test
    fun atualizarAfterAStoredAccountStartReloadsRevalidatesAndShowsTheServerMessage() {
        // an earlier run logged the demo account in; the next start keeps only its offline catalogue
        vm.loginAccount(Account("1", "demo", stand.baseUrl(), "demo", "demo123"))
        await("earlier run") { vm.categoryStates.value.values.all { it.status == SectionStatus.LOADED } }
        // Cancelling the first view model's scope stops its jobs, so from here on only next acts.
        vm.viewModelScope.cancel()
        val next = IptvViewModel(app)
        await("offline catalogue") { next.movies.value.isNotEmpty() }
        // loadStoredAccount is a suspending call, so it is launched on next's scope.
        next.viewModelScope.launch { next.loadStoredAccount() }
        await("stored account") { next.activated.value }
        // reset returns the server to its default responses before the refresh.
        stand.reset()

        next.refreshLists()
        await("reload") { next.statusMessage.value == "Conteudo atualizado" }
        await("server message") { next.nowPlaying.value == "Manutencao programada do servidor no domingo, das 02h as 04h." }
        await("revalidation") { stand.requests().any { it.uri() == "/api/activate" } }
        assertEquals(stand.baseUrl(), next.storage.getServer()) // refused: the server URL is kept
    }

    @Test
    fun migrationAndHeartbeatAreSentAndTheirRefusalLeavesNothingChanged() {
        vm.storage.saveDeviceToken("tok-1")
        vm.storage.put("activationCode", "ABC123")
        // With a stored device token and code, starting apiClient sends the device migration,
        // naming the client's own device id as the new id.
        vm.apiClient.start(vm.viewModelScope) // as a successful activation would
        await("migration") { stand.requests().any { it.uri() == "/api/device-migrar" } }
        val migration = stand.requests().first { it.uri() == "/api/device-migrar" }.body()
        assertTrue("\"device_id_novo\":\"${vm.apiClient.deviceId()}\"" in migration)

        // Two hours of looper time pass, so a periodic heartbeat comes due and carries the stored
        // token.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        await("heartbeat") { stand.requests().any { it.uri() == "/api/heartbeat" && "tok-1" in it.body() } }
        // The portal refuses both calls, so the migration flag stays unset and the app stays not
        // activated.
        assertFalse(app.getSharedPreferences("welnozo_device", 0).getBoolean("id_migrado_v2", false))
        assertFalse(vm.activated.value)
    }

    @Test
    fun discoveryOrdersDomainsCachesThemAndSendsTheFailureLogOnce() = runBlocking {
        // Discovery runs when the view model starts and yields two servers: one read from the DNS
        // TXT answer, followed by the configured portal URL.
        await("discovery at start") { ServerSelector.orderedServers().size == 2 }
        val discovered = ServerSelector.orderedServers()[0] // from the TXT record: a mirror that is down
        assertTrue(discovered.startsWith("https://127.0.0.1:"))
        assertEquals(stand.baseUrl(), ServerSelector.orderedServers()[1])
        ServerSelector.refreshDnsDomains() // within the hour: the stored list, no new lookup
        // Only the lookup made at start reached the DNS endpoint.
        assertEquals(1, stand.dnsQueries().values.sum())

        // Three posts reach the server; the record of the failure on the down mirror is attached
        // only to the second of them, as a connDiag starting with that host.
        repeat(3) { ServerSelector.postWithFallback("/api/client-config", "{\"code\":\"ABC123\"}", emptyMap()) }
        val posts = stand.requests().filter { it.uri() == "/api/client-config" }
        assertEquals(3, posts.size)
        assertNull(posts[0].connDiag())
        assertTrue(posts[1].connDiag()!!.startsWith(discovered.removePrefix("https://") + "="))
        assertNull(posts[2].connDiag())

        // A domain saved as working moves to the front of the order.
        ServerSelector.saveWorkingDomain("https://api.server-a.example")
        assertEquals("https://api.server-a.example", ServerSelector.orderedServers().first())
    }
}
