// Stand-in for the R8 name app.jobs.A0_2 (U2.A0_2): kotlinx.coroutines' internal NodeList (names.md): the plainest
// declaration (a type only).
package app.jobs

open class A0_2
