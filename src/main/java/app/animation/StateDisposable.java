/*
 * Disposes by calling i on its owner and then e on the owner's a_2. kind is stored, and both
 * switch branches make these same two calls.
 */
package app.animation;

import app.animation.z0_2;

public final class StateDisposable implements R.Y_2 {
    public final int kind;

    public final z0_2 owner;

    public StateDisposable(z0_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            default:
                owner.i();
                owner.a_2.e();
                return;
            case 1:
                owner.i();
                owner.a_2.e();
                return;
        }
    }
}
