// Stand-in for the R8 name app.jobs.r0_2 (U2.r0_2): kotlinx.coroutines.Job (names.md).
package app.jobs

typealias r0_2 = kotlinx.coroutines.Job
