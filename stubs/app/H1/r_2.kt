// Stand-in for the R8 name H1.r_2: navigation-compose's save lambda of NavControllerSaver, { it.saveState() }
// (names.md); d is the singleton.
package H1

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class r_2 private constructor() : (SaverScope, NavHostController) -> android.os.Bundle? {
    override fun invoke(scope: SaverScope, navController: NavHostController) = navController.saveState()

    companion object {
        @JvmField val d = r_2()
    }
}
