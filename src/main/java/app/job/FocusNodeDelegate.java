/*
 * Forwards applyFocusProperties to the block held by owner, so owner must be set before the first
 * call.
 */
package app.job;

import d0.q_2;

public final class FocusNodeDelegate extends q_2 implements FocusPropertiesNode {
    public FocusOwnerHolder owner;

    @Override
    public final void applyFocusProperties(FocusPropertiesScope focusPropertiesScope) {
        this.owner.block.invoke(focusPropertiesScope);
    }
}
