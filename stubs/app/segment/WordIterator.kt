// Stand-in for the invented name segment.WordIterator: ui-text's internal WordIterator (names.md): the plainest
// declaration with the members TaggedHolder uses (its BreakIterator and the offset check).
package segment

class WordIterator {
    val breakIterator: Any? = null

    fun checkOffset(offset: Int) {}
}
