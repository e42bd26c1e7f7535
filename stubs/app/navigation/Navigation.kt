// Stand-in for the invented names navigation.ClickAction / BackStackEntry: navigation's NavHostController and NavBackStackEntry (gaps.md §3).
package navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

typealias ClickAction = NavHostController
typealias BackStackEntry = NavBackStackEntry

/** The entry's arguments under the Java getter name the lowered code calls. */
fun NavBackStackEntry.getArguments(): Bundle? = arguments
