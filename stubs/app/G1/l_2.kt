// Stand-in for the R8 name G1.l_2: androidx.navigation.NavBackStackEntry (names.md); e is destination, .e.j its route.
package G1

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

typealias l_2 = NavBackStackEntry

val NavBackStackEntry.e: NavDestination get() = destination
val NavDestination.j: String? get() = route
