package app.ui.home

import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.iptv2.IptvViewModel
import com.welnozo.player.data.models.Account
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The accounts route over two stored accounts: removing both, the last one sends the user to login
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class AccountsScreenTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun listsTheStoredAccountsAndRemovesThem() {
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        vm.storage.saveAccounts(listOf(Account("1", "Sala", "http://a", "ana", "x"), Account("2", "", "http://b", "bia", "y")))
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
        assertEquals(listOf("2"), vm.storage.getAccounts().map { it.id })

        compose.onNodeWithText("👤  bia").performClick()
        compose.onNodeWithText("Remover").performClick()
        compose.onNodeWithText("Sim, Excluir").performClick()
        compose.onNodeWithText("login screen").assertExists()
        assertEquals("login", nav.currentDestination?.route)
        assertEquals(emptyList<Account>(), vm.storage.getAccounts())
    }
}
