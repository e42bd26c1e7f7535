// Stand-in for the R8 name app.jobs.A_2 (U2.A_2): kotlinx.coroutines.CoroutineDispatcher (names.md).
package app.jobs

typealias A_2 = kotlinx.coroutines.CoroutineDispatcher
