// Stand-in for the invented name segment.SegmentFinder: ui-text's internal SegmentFinder of word segments (names.md:
// WordIterator): the plainest declaration, the members TaggedHolder overrides.
package segment

interface SegmentFinder {
    fun nextWordEnd(offset: Int): Int

    fun nextWordStart(offset: Int): Int

    fun previousWordEnd(offset: Int): Int

    fun previousWordStart(offset: Int): Int
}
