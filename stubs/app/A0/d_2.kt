// Stand-in for the R8 name A0.d_2: navigation-compose's init lambda of rememberNavController(),
// { createNavController(context) } (names.md). createNavController is private in navigation-compose: this is its body.
package A0

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

@Suppress("UNUSED_PARAMETER")
class d_2(kind: Int, private val context: Context) : Function0<NavHostController> {
    override fun invoke(): NavHostController = createNavController(context)

    companion object {
        fun createNavController(context: Context) = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}
