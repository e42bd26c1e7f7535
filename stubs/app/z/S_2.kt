// Stand-in for the R8 name z.S_2: the save lambda of foundation's LazySaveableStateHolder saver (names.md).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package z

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.saveable.SaverScope

object S_2 {
    @JvmField
    val d: SaverScope.(LazySaveableStateHolder) -> Map<String, List<Any?>>? = { it.performSave().ifEmpty { null } }
}
