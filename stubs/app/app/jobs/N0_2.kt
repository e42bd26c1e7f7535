// Stand-in for the R8 name app.jobs.N0_2 (U2.N0_2): kotlinx.coroutines' internal UndispatchedCoroutine (names.md):
// the plainest declaration with the member CoroutineContextKt.kt calls (j0 = saveThreadContext).
package app.jobs

import kotlin.coroutines.CoroutineContext

abstract class N0_2 {
    abstract fun j0(context: CoroutineContext, oldValue: Any?)
}
