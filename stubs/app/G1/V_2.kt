// Stand-in for the R8 name G1.V_2: androidx.navigation.NavOptionsBuilder (names.md).
package G1

import androidx.navigation.NavOptionsBuilder

typealias V_2 = NavOptionsBuilder

/** `popUpTo(id) { }` */
fun NavOptionsBuilder.a(id: Int, popUpToBuilder: (Any?) -> Any?) = popUpTo(id) { popUpToBuilder(this) }

/** `popUpTo(route) { }` */
fun NavOptionsBuilder.b(route: String, popUpToBuilder: (Any?) -> Any?) = popUpTo(route) { popUpToBuilder(this) }
