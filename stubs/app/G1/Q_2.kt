// Stand-in for the R8 name G1.Q_2: androidx.navigation.NavHostController (names.md); D is currentBackStackEntryFlow.
package G1

import androidx.navigation.NavHostController

typealias Q_2 = NavHostController

val NavHostController.D get() = currentBackStackEntryFlow
