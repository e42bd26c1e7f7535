// Stand-in for the R8 name z.T_2: foundation's LazySaveableStateHolder (names.md).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package z

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder

typealias T_2 = LazySaveableStateHolder
