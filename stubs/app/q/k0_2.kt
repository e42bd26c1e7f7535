// Stand-in for the R8 name q.k0_2: animation-core SpringSpec() with its default arguments (names.md).
package q

import androidx.compose.animation.core.SpringSpec

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun k0_2(defaults: Int, marker: Any?): SpringSpec<Float> = SpringSpec()
