// Stand-in for the R8 name Z.b_2: runtime ComposableLambdaImpl (names.md), with R8's argument order (key, block, tracked).
@file:Suppress("ClassName")

package Z

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The real class is final, so this delegates to one instance; Java's `new Z.b_2(key, block, false)` needs no edit. */
class b_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
