// Stand-in for the R8 name androidx.lifecycle.X_2: lifecycle's ViewModelStore (names.md).
package androidx.lifecycle

typealias X_2 = ViewModelStore
