// Stand-in for the R8 name app.jobs.G_2 (U2.G_2): kotlinx.coroutines.CoroutineScope (names.md).
package app.jobs

typealias G_2 = kotlinx.coroutines.CoroutineScope
