// Stand-in for the invented name composition.ComposableBlock (names.md): ComposableLambdaImpl(key, tracked, block),
// the root lambda of activity-compose setContent { } (arguments reordered), and the way lowered code runs
// source-level composables with an explicit composer.
package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** A lowered (Composer, Int) lambda as a `@Composable () -> Unit` (the plugin lowers that type to Function2). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit

/** Runs source-level composable code with an explicit composer; the lambda always gets $changed 1. */
@Suppress("UNCHECKED_CAST")
fun Composer.callComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
