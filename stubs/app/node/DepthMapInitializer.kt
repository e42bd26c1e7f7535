// Stand-in for the invented name node.DepthMapInitializer: the initializer of DepthSortedSet's lazy map of depths
// (ui internals, names.md): it builds the empty map.
package node

class DepthMapInitializer : () -> Any? {
    override fun invoke(): Any? = LinkedHashMap<LayoutNode, Int>()

    companion object {
        @JvmField
        val INSTANCE = DepthMapInitializer()
    }
}
