// Stand-in for the invented name node.DelegatingNode: androidx.compose.ui.node.DelegatingNode (names.md).
package node

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
