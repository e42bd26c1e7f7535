// Stand-in for the invented name node.NodeTreeSet: the java.util.TreeSet that ui's DepthSortedSet keeps its nodes in.
package node

typealias NodeTreeSet = java.util.TreeSet<LayoutNode>
