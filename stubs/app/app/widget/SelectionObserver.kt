// Stand-in for the invented name app.widget.SelectionObserver: an interface of the R8-merged holder TaggedDelegate
// (library origin unknown, names.md): the plainest declaration; nothing calls a member of it.
package app.widget

interface SelectionObserver
