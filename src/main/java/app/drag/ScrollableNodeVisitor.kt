package app.drag

import B.F_2
import B0.J0_2
import B0.K0_2
import kotlin.jvm.internal.Ref
import v.i0_2
import v0.k_2

/**
 * Traversal callback shared by several node walks; [mode] selects the walk,
 * [result] carries the flag the walk updates.
 */
class ScrollableNodeVisitor(val mode: Int, val result: Ref.BooleanRef) : (Any?) -> Any {

    /**
     * event and node are unused; this constructor always builds the mode 0 visitor.
     */
    constructor(event: F_2, node: DragTargetNode, result: Ref.BooleanRef) : this(0, result)

    override fun invoke(item: Any?): Any = when (mode) {
        0 -> {
            // Detached nodes are skipped together with their whole subtree, and the walk continues
            // elsewhere.
            if (!(item as DragTargetNode).isAttached) {
                J0_2.SkipSubtreeAndContinueTraversal
            } else {
                result.element = result.element
                J0_2.ContinueTraversal
            }
        }
        1 -> {
            val traversable = item as K0_2
            // Stop as soon as an enabled scrollable container has been seen
            val found = if (!result.element) {
                (traversable as i0_2).d
            } else {
                true
            }
            result.element = found
            // Returning false once the flag is set ends the walk early.
            !found
        }
        else -> {
            // The first match clears the flag and cancels the whole traversal.
            if ((item as k_2).d) {
                result.element = false
                J0_2.CancelTraversal
            } else {
                J0_2.ContinueTraversal
            }
        }
    }
}
