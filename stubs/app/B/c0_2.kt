// Stand-in for the R8 name B.c0_2: navigation-compose's restore lambda of NavControllerSaver,
// createNavController(context).apply { restoreState(it) } (names.md).
package B

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController

@Suppress("UNUSED_PARAMETER")
class c0_2(kind: Int, private val context: Context) : (Bundle) -> NavHostController {
    override fun invoke(state: Bundle): NavHostController = A0.d_2.createNavController(context).apply { restoreState(state) }
}
