/*
 * Renders AccountsScreen in a NavHost over accounts saved in the view model's storage and drives
 * it with Compose clicks and text input. accountsOf points the portal and DoH system properties at
 * the StandInServer and resets ServerSelector's active domains before it builds the view model,
 * and stop points both properties at port 9 on loopback again afterwards. Results are checked on
 * screen, in stored accounts and preferences, in the view model's status and activation flags, and
 * in the requests the server recorded.
 */
package app.ui.home

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.cache.ConfigStore
import app.iptv.conn.ServerSelector
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Account
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

// The accounts route: its stored accounts removed (the last one sends the user to login), an
// account reloaded and its expiry, the activation wizard of a new or edited account
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class AccountsScreenTest {
    /**
     * setContent can be called only once per test, so each test composes through accountsOf or its
     * own setContent.
     */
    @get:Rule val compose = createComposeRule()
    /**
     * One server per test instance, acting both as the account's provider and as the portal.
     */
    private val stand = StandInServer.start(0)

    @After
    fun stop() {
        // System properties outlive the test, so both are pointed away from this server once it
        // stops.
        System.setProperty("iptv.portal.url", "http://127.0.0.1:9")
        System.setProperty("iptv.doh.url", "http://127.0.0.1:9/dns-query")
        stand.stop()
    }

    // The accounts route over the stored accounts, the stand-in as provider and portal
    private fun accountsOf(vararg stored: Account): IptvViewModel {
        System.setProperty("iptv.portal.url", stand.baseUrl())
        System.setProperty("iptv.doh.url", stand.baseUrl() + "/dns-query")
        // A fresh copy of the default URLs, so changes an earlier test made to the active domains
        // do not carry over.
        ServerSelector.activeDomains = ServerSelector.defaultUrls.toMutableList()
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        // Saved before setContent, so the screen's first frame already lists them.
        vm.storage.saveAccounts(stored.toList())
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "accounts") {
                composable("accounts") { AccountsScreen(nav, vm) }
                composable("home") { Text("home screen") }
            }
        }
        return vm
    }

    // A click on a button of the detail panel, which a narrow window leaves without width
    private fun press(label: String) = compose.onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun atualizarListaReloadsTheAccountAndItsDetailShowsTheExpiry() {
        val vm = accountsOf(Account("1", "Sala", stand.baseUrl(), "demo", "demo123"))
        // Before any reload no expiry is stored for the account, so the detail shows "--".
        compose.onNodeWithText("👤  Sala").performClick()
        compose.onNodeWithText("Vencimento: --").assertExists()

        compose.onNodeWithText("Atualizar Lista").performClick()
        // The reload's success text and the expiry key under the account's URL and username are
        // awaited separately.
        awaitMain("reload") { vm.statusMessage.value == "Conteudo atualizado" }
        awaitMain("expiry") { vm.storage.prefs.contains(ConfigStore.expiryKey(stand.baseUrl(), "demo")) }
        // Moving to the new-account panel and back rebuilds the detail, so it reads the expiry
        // just stored.
        compose.onNodeWithText("+  Nova Conta").performClick()
        compose.onNodeWithText("👤  Sala").performClick()
        compose.onNodeWithText("(faltam ", substring = true).assertExists() // exp_date 01/01/2031
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp") // a dialog with a text field goes idle only in a narrow window
    fun newAndEditedAccountsOfferTheActivationWizardWhichThePortalRefuses() {
        val sala = Account("1", "Sala", stand.baseUrl(), "demo", "demo123")
        val vm = accountsOf(sala)
        // the session a stored-account start leaves: activated
        vm.catalog.setCredentials(stand.baseUrl(), "demo", "demo123")
        vm.viewModelScope.launch { vm.loadStoredAccount() }
        awaitMain("the stored account's session") { vm.activated.value }
        val refusal = "Codigo de ativacao invalido ou expirado. Verifique e tente novamente"
        // Each wizard step shows a single text field, so hasSetTextAction finds the code, then the
        // username, then the password.
        fun activate(code: String) {
            compose.onNodeWithText("Ativacao").performClick()
            for ((value, button) in listOf(code to "Proximo", "demo" to "Proximo", "demo123" to "Salvar")) {
                compose.onNode(hasSetTextAction()).performTextInput(value)
                compose.onNodeWithText(button).performClick()
            }
            // Waits up to 10 s for the portal's refusal text, then closes the dialog.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(refusal).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Fechar").performClick()
        }

        press("+ Nova Conta")
        activate("ABC123") // a new account: LoginSubmitAction
        compose.onNodeWithText("👤  Sala").performClick()
        press("Editar")
        activate("XYZ789") // the account's portal login: LoginSubmitHandler
        // Both refusals leave storage as it was: the one account, every field unchanged.
        assertEquals(listOf(sala), vm.storage.getAccounts()) // every field as it was, no account added
        assertTrue(vm.activated.value) // the running session stays
        // The activation request bodies; each code must appear in at least one of them.
        val codes = stand.requests().filter { it.uri() == "/api/activate" }.map { it.body() }
        assertTrue(codes.any { "ABC123" in it } && codes.any { "XYZ789" in it })
    }


    @Test
    fun listsTheStoredAccountsAndRemovesThem() {
        // No accountsOf here: the accounts point at other hosts, and the graph has a login route
        // instead of home.
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        vm.storage.saveAccounts(listOf(Account("1", "Sala", "http://a", "ana", "x"), Account("2", "", "http://b", "bia", "y")))
        // Captured from composition so the route can be checked after the last removal.
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "accounts") {
                composable("accounts") { AccountsScreen(nav, vm) }
                composable("login") { Text("login screen") }
            }
        }
        compose.onNodeWithText("👤  Sala").assertExists()
        compose.onNodeWithText("👤  bia").assertExists() // no name: the username

        compose.onNodeWithText("👤  Sala").performClick()
        compose.onNodeWithText("Usuario: ana").assertExists()
        compose.onNodeWithText("Remover").performClick()
        compose.onNodeWithText("Tem certeza que deseja excluir essa conta?").assertExists()
        compose.onNodeWithText("Sim, Excluir").performClick()
        compose.onNodeWithText("👤  Sala").assertDoesNotExist()
        // Only the second account's id is left in storage.
        assertEquals(listOf("2"), vm.storage.getAccounts().map { it.id })

        compose.onNodeWithText("👤  bia").performClick()
        compose.onNodeWithText("Remover").performClick()
        compose.onNodeWithText("Sim, Excluir").performClick()
        // Removing the last account sends the user to the login route.
        compose.onNodeWithText("login screen").assertExists()
        assertEquals("login", nav.currentDestination?.route)
        assertEquals(emptyList<Account>(), vm.storage.getAccounts())
    }
}
