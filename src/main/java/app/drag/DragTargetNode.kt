package app.drag

import android.view.DragEvent
import B.F_2
import B0.K0_2
import d0.q_2
import F.i_2
import kotlin.collections.z_2
import kotlin.jvm.internal.Ref

/**
 * A node that forwards drag events to the [dropTarget] it currently tracks
 * among its descendants.
 */
class DragTargetNode : q_2(), K0_2, DragTarget {

    /**
     * Null whenever no descendant is tracked; every callback then does nothing, and onStarted
     * returns false.
     */
    var dropTarget: DragTarget? = null

    override fun onStarted(event: F_2): Boolean = dropTarget?.onStarted(event) ?: false

    override fun onEntered(event: F_2) {
        dropTarget?.onEntered(event)
    }

    override fun onMoved(event: F_2) {
        dropTarget?.onMoved(event)
    }

    override fun onDetach() {
        // Clearing on detach stops forwarding to a target left from an earlier attachment.
        dropTarget = null
    }

    override fun onExited(event: F_2) {
        dropTarget?.onExited(event)
        // Cleared after forwarding, so the next onDrop treats any target it finds as newly
        // entered.
        dropTarget = null
    }

    override fun s(): Any = DragTargetTraversalKey

    override fun onDrop(event: F_2) {
        val current = dropTarget
        // Keep the current target while the event position is still inside it,
        // otherwise look for a matching descendant.
        val entered = current?.takeIf { currentDropTarget ->
            val dragEvent = event.e as DragEvent
            android.support.v4.media.session.h_2.d(currentDropTarget, z_2.d(dragEvent.x, dragEvent.y))
        }
        val dropTargetNode = entered ?: run {
            // Detached nodes skip the search and end up with no target.
            val found: K0_2? = if (!node.isAttached) {
                null
            } else {
                // The walk stores its match in drag, which stays null if nothing matches.
                val drag = Ref.ObjectRef<Any?>()
                B0.h_2.x(this, i_2(drag, this, event, 11))
                drag.element as K0_2?
            }
            found as DragTarget?
        }
        if (dropTargetNode != null && current == null) {
            // A target was found where there was none: enter it, then pass the event on
            dropTargetNode.onEntered(event)
            dropTargetNode.onDrop(event)
        } else if (dropTargetNode == null && current != null) {
            // No target under the event any more: leave the old one
            current.onExited(event)
        } else if (dropTargetNode != current) {
            // The target changed: enter the new one, then leave the old one
            if (dropTargetNode != null) {
                dropTargetNode.onEntered(event)
                dropTargetNode.onDrop(event)
            }
            if (current != null) {
                current.onExited(event)
            }
        } else if (dropTargetNode != null) {
            // Same target as before
            dropTargetNode.onDrop(event)
        }
        // Always recorded, so a null result clears the old target once it has been exited.
        dropTarget = dropTargetNode
    }
}
