// Stand-in for the R8 names of package R (androidx.compose.runtime) used from Kotlin (names.md): R.t_2 is
// androidx.compose.runtime.Composer.
package R

typealias t_2 = androidx.compose.runtime.Composer
