// Stand-in for the R8 name x.z_2: LazyListScope of androidx.compose.foundation.lazy, with its member c = items(count, key, content) (names.md).
package x

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias z_2 = LazyListScope

/** items(count, key) whose item content is a lowered (LazyItemScope, index) lambda (a ComposableLambda). */
fun LazyListScope.c(count: Int, key: ((Int) -> Any)?, content: Any) =
    items(count, key) { index -> (content as ComposableLambda).invoke(this, index, currentComposer, 0) }

/** item { } whose content is a lowered (LazyItemScope) lambda (a ComposableLambda). */
fun LazyListScope.b(content: Any) =
    item { (content as ComposableLambda).invoke(this, currentComposer, 0) }
