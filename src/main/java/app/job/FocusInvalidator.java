/*
 * Keeps four node sets and asks owner to run invalidateNodes when a queued node leaves the three
 * counted sets holding one node in total. hasPendingNodes and that total both look only at
 * focusedNodes, activeNodes and pendingNodes; removedNodes is not read by either.
 */
package app.job;

import F.B0_2;

import androidx.activity.F_2;

import B0.o_2;

import n.E_2;
import n.K_2;

public final class FocusInvalidator {
    public final B0_2 owner;
    public final F_2 invalidateCallback;
    public final E_2 focusedNodes;
    public final E_2 activeNodes;
    public final E_2 pendingNodes;
    public final E_2 removedNodes;

    public FocusInvalidator(B0_2 owner, F_2 invalidateCallback) {
        this.owner = owner;
        this.invalidateCallback = invalidateCallback;
        int ignored = K_2.a;
        this.focusedNodes = new E_2();
        this.activeNodes = new E_2();
        this.pendingNodes = new E_2();
        this.removedNodes = new E_2();
    }

    public final boolean hasPendingNodes() {
        return this.focusedNodes.h() || this.pendingNodes.h() || this.activeNodes.h();
    }

    // Schedules invalidateNodes() once the first node has been queued.
    public final void invalidateIfSingleNode(E_2 nodeSet, o_2 node) {
        // Example: with the d values of all three sets at 0, a node for which nodeSet.a returns
        // true brings the sum to 1 and triggers the call; a second such node brings it to 2 and
        // does not.
        if (nodeSet.a(node) && this.focusedNodes.d + this.activeNodes.d + this.pendingNodes.d == 1) {
            F_2 invalidateNodes = new F_2(0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 5);
            this.owner.invoke(invalidateNodes);
            return;
        }
    }
}
