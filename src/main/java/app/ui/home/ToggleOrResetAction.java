/*
 * Function0 that updates a Compose MutableState and then runs a follow-up callback. Mode 0 flips a
 * Boolean, and any other mode clears the state to null.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOrResetAction implements Function0 {
    public final int mode;
    public final Function0 next;
    public final androidx.compose.runtime.MutableState state;

    public ToggleOrResetAction(Function0 next, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.next = next;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // The write happens before next runs, so next already sees the flipped value.
                    // A null Boolean throws on unboxing, and next is then not called.
                    androidx.compose.runtime.MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    next.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.state.setValue(null);
                    next.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
