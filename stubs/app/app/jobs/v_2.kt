// Stand-in for the R8 name app.jobs.v_2 (U2.v_2): kotlinx.coroutines' private fold lambdas of CoroutineContext.kt
// (names.md): mode 0 hasCopyableElements, mode 1 the copyForChild fold.
package app.jobs

import kotlin.coroutines.CoroutineContext

class v_2(@JvmField val d: Int) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? = when (d) {
        0 -> acc as Boolean || element is t_2
        else -> acc as CoroutineContext + if (element is t_2) element.C() else element
    }
}
