// Stand-in for the R8 name androidx.lifecycle.V_2: lifecycle's ViewModelProvider.Factory (names.md).
package androidx.lifecycle

typealias V_2 = ViewModelProvider.Factory
