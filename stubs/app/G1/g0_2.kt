// Stand-in for the R8 name G1.g0_2: androidx.navigation.PopUpToBuilder (names.md).
package G1

import androidx.navigation.PopUpToBuilder

typealias g0_2 = PopUpToBuilder

/** `inclusive` */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }
