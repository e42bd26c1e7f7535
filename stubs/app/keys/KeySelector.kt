// Stand-in for the invented name keys.KeySelector: a key function of the R8-merged holder TaggedHolder (library
// origin unknown, names.md): the plainest declaration, the member called.
package keys

interface KeySelector {
    fun keyOf(item: Any?): Any?
}
