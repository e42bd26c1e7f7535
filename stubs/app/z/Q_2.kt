// Stand-in for the R8 name z.Q_2: the restore lambda of foundation's LazySaveableStateHolder saver (names.md).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package z

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

@Suppress("UNUSED_PARAMETER")
class Q_2(private val registry: SaveableStateRegistry?, kind: Int) : (Map<String, List<Any?>>) -> LazySaveableStateHolder {
    override fun invoke(restored: Map<String, List<Any?>>) = LazySaveableStateHolder(registry, restored)
}
