// Stand-in for the invented name node.GlobalPositionAwareNode: androidx.compose.ui.node.GlobalPositionAwareModifierNode.
package node

typealias GlobalPositionAwareNode = androidx.compose.ui.node.GlobalPositionAwareModifierNode
