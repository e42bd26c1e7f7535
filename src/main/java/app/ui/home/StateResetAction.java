/*
 * Zero-argument action that applies one fixed update to a single MutableState, chosen by variant:
 * write false, write null, write true, toggle the current Boolean, or call
 * KeyboardActionScopes.setFlagState with false.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateResetAction implements Function0 {
    /**
     * Variants 0, 6, 14, 20 and 21 write false; 3, 5, 7 and any unlisted value write true; 1, 2,
     * 4, 8, 9, 12, 13, 17, 18, 19 and 22 write null; 15 and 16 toggle; 10 and 11 go through
     * KeyboardActionScopes.setFlagState.
     */
    public final int variant;
    public final MutableState state;

    public StateResetAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(null);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(null);
                return unit;
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                KeyboardActionScopes.setFlagState(state, false);
                return unit;
            case 11:
                KeyboardActionScopes.setFlagState(state, false);
                return unit;
            case 12:
                state.setValue(null);
                return unit;
            case 13:
                state.setValue(null);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                // The toggle unboxes the current value as Boolean, so the state must already hold
                // a non-null Boolean; a null value makes the unboxing throw NullPointerException.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 16:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                state.setValue(null);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(null);
                return unit;
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
