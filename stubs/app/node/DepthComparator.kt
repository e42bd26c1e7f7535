// Stand-in for the invented name node.DepthComparator: ui's internal depth comparator of DepthSortedSet (names.md),
// over the plain LayoutNode declaration (which has no depth): the plainest declaration, a Comparator.
package node

class DepthComparator(kind: Int) : Comparator<LayoutNode> {
    override fun compare(a: LayoutNode, b: LayoutNode): Int = 0
}
