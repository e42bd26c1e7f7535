// Stand-in for the R8 name app.jobs.T_2 (U2.T_2): kotlinx.coroutines' internal DispatchedCoroutine (names.md): the
// plainest declaration (a type only).
package app.jobs

abstract class T_2
