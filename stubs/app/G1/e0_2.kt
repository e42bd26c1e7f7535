// Stand-in for the R8 name G1.e0_2: androidx.navigation.Navigator (names.md; the inputs of rememberNavController).
package G1

typealias e0_2 = androidx.navigation.Navigator<*>
