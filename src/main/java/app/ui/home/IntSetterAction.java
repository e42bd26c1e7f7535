/*
 * Function1 that writes an Integer argument into a MutableIntState and returns Unit. All three
 * branches of the switch store the same value, so kind does not change the outcome. A null or
 * non-Integer argument fails at the cast.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSetterAction implements Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableIntState state;

    public IntSetterAction(int kind, androidx.compose.runtime.MutableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        int intValue = (Integer) value;
        switch (kind) {
            case 0:
                state.setIntValue(intValue);
                return Unit.INSTANCE;
            case 1:
                state.setIntValue(intValue);
                return Unit.INSTANCE;
            default:
                state.setIntValue(intValue);
                return Unit.INSTANCE;
        }
    }
}
