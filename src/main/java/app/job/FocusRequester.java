/*
 * Finds focus targets beneath the modifier nodes registered with a requester and passes them to a
 * caller-supplied predicate. FocusRequesterNode adds itself to pendingRequests on attach and calls
 * m on it at detach. searchFocusTarget scans below each registered node, letting onFound or
 * FocusTraversal.searchChildren decide on each target. It returns whether any of those calls
 * returned true.
 */
package app.job;

import kotlin.jvm.functions.Function1;
import B0.h_2;
import B0.o_2;
import B0.p_2;


import T.d_2;

import androidx.compose.ui.Modifier;

import d0.q_2;

public final class FocusRequester {
    /**
     * Shared sentinel: searchFocusTarget throws IllegalStateException on it, as it does on Cancel.
     */
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public final d_2 pendingRequests = new d_2(new FocusNodeElement[16]);

    // Walks each requester's subtree depth-first and reports focus targets to onFound.
    public final boolean searchFocusTarget(Function1 onFound) {
        if (this == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (this == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        d_2 mutableVector = this.pendingRequests;
        // Throws unless pendingRequests.l() is true; the message suggests the requester was never
        // remembered or never given a Modifier.focusRequester().
        if (!mutableVector.l()) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        // size is read once; with size 0 the method returns false without searching.
        int size = mutableVector.f;
        if (size > 0) {
            Object[] items = mutableVector.d;
            int index = 0;
            boolean found = false;
            do {
                o_2 requesterNode = (FocusNodeElement) items[index];
                if (!requesterNode.getNode().isAttached()) {
                    throw new IllegalStateException("visitChildren called on an unattached node");
                }
                d_2 stack = new d_2(new q_2[16]);
                Modifier.Node firstChild = requesterNode.getNode().getChild$ui_release();
                // A node with no child is handed to h_2.b itself; otherwise its first child goes
                // on the stack with b.
                if (firstChild == null) {
                    h_2.b(stack, requesterNode.getNode());
                } else {
                    stack.b(firstChild);
                }
                search:
                while (stack.l()) {
                    Modifier.Node nodeBase = (Modifier.Node) stack.n(stack.f - 1);
                    // Takes the entry at index f - 1; when bit 1024 is clear in its aggregate
                    // child kind set, it goes to h_2.b instead of being examined.
                    if ((nodeBase.getAggregateChildKindSet$ui_release() & 1024) == 0) {
                        h_2.b(stack, nodeBase);
                        continue;
                    }
                    for (; nodeBase != null; nodeBase = nodeBase.getChild$ui_release()) {
                        if ((nodeBase.getKindSet$ui_release() & 1024) != 0) {
                            d_2 branches = null;
                            while (nodeBase != null) {
                                if (nodeBase instanceof FocusTargetNode) {
                                    FocusTargetNode focusTargetNode = (FocusTargetNode) nodeBase;
                                    // A target whose getFocusState().a is true goes to onFound;
                                    // otherwise searchChildren with 7 decides. A true result from
                                    // either ends this requester's search.
                                    if (focusTargetNode.getFocusState().a
                                            ? ((Boolean) onFound.invoke(focusTargetNode)).booleanValue()
                                            : FocusTraversal.searchChildren(focusTargetNode, 7, onFound)) {
                                        found = true;
                                        // Leaves only the stack loop; the outer loop still moves
                                        // on to the next requester, and found stays true once set.
                                        break search;
                                    }
                                } else if ((nodeBase.getKindSet$ui_release() & 1024) != 0 && nodeBase instanceof p_2) {
                                    int matches = 0;
                                    // The first matching child in the chain from field e becomes
                                    // nodeBase; from the second on, the earlier pick and each
                                    // further match go into branches. Example: matches a, b, c
                                    // leave branches [a, b, c] and nodeBase null.
                                    for (Modifier.Node child = ((p_2) nodeBase).e; child != null; child = child.getChild$ui_release()) {
                                        if ((child.getKindSet$ui_release() & 1024) != 0) {
                                            matches++;
                                            if (matches == 1) {
                                                nodeBase = child;
                                            } else {
                                                if (branches == null) {
                                                    branches = new d_2(new q_2[16]);
                                                }
                                                if (nodeBase != null) {
                                                    branches.b(nodeBase);
                                                    nodeBase = null;
                                                }
                                                branches.b(child);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // The next node comes from h_2.f(branches); branches may still be
                                // null here.
                                nodeBase = h_2.f(branches);
                            }
                            break;
                        }
                    }
                }
                index++;
            } while (index < size);
            return found;
        }
        return false;
    }

    /**
     * The boolean is discarded, so callers cannot tell whether onFound returned true.
     */
    public final void requestFocus() {
        searchFocusTarget(FocusSearchPredicates.ANY);
    }
}
