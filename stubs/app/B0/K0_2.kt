// Stand-in for the R8 name B0.K0_2: androidx.compose.ui.node.TraversableNode (names.md); s() is its traverseKey.
package B0

import androidx.compose.ui.node.TraversableNode

interface K0_2 : TraversableNode {
    fun s(): Any

    override val traverseKey: Any
        get() = s()
}
