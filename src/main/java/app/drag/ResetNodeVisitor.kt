/*
 * Acts as a node-walk callback. Mode 0 clears dropTarget on each attached DragTargetNode and keeps
 * walking. Any other mode casts the item to k_2 and returns true.
 */
package app.drag

import B0.J0_2
import v0.k_2

/**
 * Traversal callback; in mode 0 it clears `dropTarget` of every attached node.
 */
class ResetNodeVisitor(val mode: Int, value: Any?) : (Any?) -> Any {

    override fun invoke(item: Any?): Any = when (mode) {
        0 -> {
            val node = item as DragTargetNode
            // A detached node skips its whole subtree, so the walk never clears its descendants'
            // dropTarget.
            if (!node.node.isAttached) {
                J0_2.SkipSubtreeAndContinueTraversal
            } else {
                node.dropTarget = null
                J0_2.ContinueTraversal
            }
        }
        else -> {
            item as k_2
            true
        }
    }
}
