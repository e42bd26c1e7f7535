// Stand-in for the R8 name app.jobs.e0_2 (U2.e0_2): @kotlinx.coroutines.ExperimentalCoroutinesApi (names.md), an opt-in
// marker, which cannot be aliased ("can only be used as an annotation"), so a bare annotation.
package app.jobs

annotation class e0_2
