package app.effects

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.iptv2.IptvViewModel
import app.ui.home.AccountsScreen

/**
 * The screen switch's kind 0: of the list routes it names every one but the accounts list, so this
 * is that screen.
 */
object Effects {
    @JvmStatic
    @Composable
    fun EffectsScreen(navController: NavHostController, viewModel: IptvViewModel) = AccountsScreen(navController, viewModel)
}
