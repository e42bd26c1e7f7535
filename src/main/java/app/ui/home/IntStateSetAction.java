/*
 * Each invoke boxes the fixed int as an Integer and writes it into the MutableState, replacing
 * what it held, so repeated calls store the same value.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateSetAction implements Function0 {
    private final int value;
    private final androidx.compose.runtime.MutableState state;

    public IntStateSetAction(int value, androidx.compose.runtime.MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
