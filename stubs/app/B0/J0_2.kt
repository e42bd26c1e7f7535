// Stand-in for the R8 name B0.J0_2: TraversableNode.Companion.TraverseDescendantsAction of androidx.compose.ui.node
// (names.md).
package B0

import androidx.compose.ui.node.TraversableNode

typealias J0_2 = TraversableNode.Companion.TraverseDescendantsAction
