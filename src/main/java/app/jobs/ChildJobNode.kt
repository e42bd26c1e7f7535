/*
 * Detaches a node from its job. dispose reads the job's state through y0.d and either unlinks this
 * node from the job's node list or swaps a lone-node state for J_2.j. Each update is a
 * compare-and-set loop that retries only while the observed value is unchanged.
 */
package app.jobs

import Z2.j_2
import Z2.p_2

abstract class u0_2 : j_2(), W_2, j0_2 {
    /**
     * Must be set before dispose, getParent or toString run, or a lateinit error is thrown.
     */
    lateinit var job: y0

    final override fun a(): A0_2? = null

    final override fun dispose() {
        val parentJob = job
        while (true) {
            val stateUpdater = y0.d
            val state = stateUpdater.get(parentJob)
            if (state !is u0_2) {
                // The job keeps a list of nodes: unlink this node from it
                if (state is j0_2 && state.a() != null) {
                    while (true) {
                        val nextUpdater = j_2.d
                        val next = nextUpdater.get(this)
                        // Unlinking stores a p_2 in next, so finding one means this node is
                        // already removed.
                        if (next is p_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as j_2
                        val removedUpdater = j_2.f
                        // The p_2 wrapping nextNode is cached in it, so repeated attempts reuse
                        // one marker.
                        var removed = removedUpdater.get(nextNode) as p_2?
                        if (removed == null) {
                            removed = p_2(nextNode)
                            removedUpdater.set(nextNode, removed)
                        }
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                // The compare-and-set succeeded, so nextNode.d() is called to
                                // finish the removal.
                                nextNode.d()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // A different single node holds the state, so this node has nothing to detach.
            if (state !== this) {
                break
            }
            // The job holds only this node: reset its state to the empty one
            val empty = J_2.j
            do {
                if (stateUpdater.compareAndSet(parentJob, state, empty)) {
                    return
                }
            } while (stateUpdater.get(parentJob) === state)
        }
    }

    open fun getParent(): r0_2 = job

    final override fun isActive(): Boolean = true

    final override fun toString(): String =
        javaClass.simpleName + "@" + J_2.d(this) + "[job@" + J_2.d(job) + "]"

    abstract fun i(): Boolean

    abstract fun j(p0: Throwable)
}
