// Stand-in for the invented name app.widget.HandleMode: foundation's internal HandleState (names.md), not reachable
// from outside its module: the plainest declaration, the two values TaggedDelegate reads.
package app.widget

enum class HandleMode {
    Cursor,
    Selection,
}
