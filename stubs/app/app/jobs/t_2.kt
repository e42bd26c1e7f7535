// Stand-in for the R8 name app.jobs.t_2 (U2.t_2): kotlinx.coroutines.CopyableThreadContextElement (names.md), under
// the short names its callers use (C = copyForChild, M = mergeForChild): the plainest declaration with the members
// they call.
package app.jobs

import kotlin.coroutines.CoroutineContext

interface t_2 : CoroutineContext.Element {
    fun C(): CoroutineContext

    fun M(overwritingElement: CoroutineContext.Element): CoroutineContext
}
