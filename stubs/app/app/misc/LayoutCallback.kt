// Stand-in for the invented name app.misc.LayoutCallback: an interface of the R8-merged holder TaggedDelegate
// (library origin unknown, names.md): the plainest declaration; nothing calls a member of it.
package app.misc

interface LayoutCallback
