// Stand-in for the R8 name app.jobs.j0_2 (U2.j0_2): kotlinx.coroutines' internal Incomplete (names.md), whose
// isActive is a property there: the plainest declaration with the members ChildJobNode.kt overrides.
package app.jobs

interface j0_2 {
    fun a(): A0_2?

    fun isActive(): Boolean
}
