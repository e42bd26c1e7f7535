// Stand-in for the invented name app.jobs.CoroutineScope: kotlinx.coroutines.CoroutineScope (names.md).
package app.jobs

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
