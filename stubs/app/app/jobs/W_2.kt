// Stand-in for the R8 name app.jobs.W_2 (U2.W_2): kotlinx.coroutines.DisposableHandle (names.md).
package app.jobs

typealias W_2 = kotlinx.coroutines.DisposableHandle
