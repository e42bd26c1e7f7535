package app.ui.home;

/**
 * Mode 0 flips the Boolean in state and any other mode clears it to null. Both then call next.
 */
public final class ToggleOrResetAction implements K2.a {
    public final int mode;
    public final K2.a next;
    public final androidx.compose.runtime.MutableState state;

    public ToggleOrResetAction(K2.a next, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.next = next;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.MutableState state = this.state;
                    // state must hold a non-null Boolean, because null would throw on unboxing.
                    state.setValue(!(Boolean) state.getValue());
                    next.invoke();
                    return t2.M_2.a;
                }
            default:
                {
                    this.state.setValue(null);
                    next.invoke();
                    return t2.M_2.a;
                }
        }
    }
}
