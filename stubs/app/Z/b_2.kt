// Stand-in for the R8 name Z.b_2: androidx.compose.runtime.internal.ComposableLambdaImpl (names.md).
@file:Suppress("ClassName")

package Z

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableLambdaImpl under its R8 name, with R8's argument order (key, block, tracked). The real
 * class is final, so this delegates to one instance; Java's `new Z.b_2(key, block, false)` needs no edit.
 */
class b_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
