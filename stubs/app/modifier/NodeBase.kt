// Stand-in for the invented name modifier.NodeBase: androidx.compose.ui.Modifier.Node (names.md: ui node internals).
package modifier

typealias NodeBase = androidx.compose.ui.Modifier.Node
