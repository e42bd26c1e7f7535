// Stand-in for the invented name app.runtime.ScreenHelper: an interface of the R8-merged holder TaggedDelegate
// (library origin unknown, names.md): the plainest declaration, the member TaggedDelegate overrides.
package app.runtime

interface ScreenHelper {
    val selectedIndex: Int
}
