// Stand-in for the R8 name app.jobs.t_2 (U2.t_2): kotlinx.coroutines.CopyableThreadContextElement (names.md). The
// copies call M (mergeForChild) with none of its one argument, so the real interface cannot stand here: the plainest
// declaration with the members they call.
package app.jobs

import kotlin.coroutines.CoroutineContext

interface t_2 : CoroutineContext.Element {
    fun C(): CoroutineContext

    fun M(): CoroutineContext
}
