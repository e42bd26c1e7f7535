/*
 * Adds itself to its requester's pendingRequests on attach and calls m on it at detach, so
 * focusRequester must be set before attach.
 */
package app.job;

import d0.q_2;

public final class FocusRequesterNode extends q_2 implements FocusNodeElement {
    public FocusRequester focusRequester;

    @Override
    public final void onAttach() {
        super.onAttach();
        this.focusRequester.pendingRequests.b(this);
    }

    @Override
    public final void onDetach() {
        this.focusRequester.pendingRequests.m(this);
        super.onDetach();
    }
}
