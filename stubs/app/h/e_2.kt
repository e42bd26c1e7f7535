// Stand-in for the R8 host h.e_2 (names.md, one row per member): t is the app's TV check, b the screen background wrapper,
// l kotlin.comparisons compareValues.
package h

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation.AppNavigation
import ui.ComposeUtils

object e_2 {
    /** `isTvDevice()` (AppNavigation.isTvDevice) */
    @Composable
    fun t(): Boolean = AppNavigation.isTvDevice(currentComposer)

    /** the screen wrapper `(Modifier?, content)`: ui.ComposeUtils.BackgroundScreen */
    @Composable
    fun b(modifier: Modifier?, content: @Composable () -> Unit) = ComposeUtils.BackgroundScreen(modifier ?: Modifier, content)

    /** `compareValues(a, b)` */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}
