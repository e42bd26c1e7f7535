package app.ui.home;

/**
 * Writes the given Integer into state, and every kind behaves the same. A null argument throws on
 * unboxing.
 */
public final class IntSetterAction implements K2.l_2 {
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
                return t2.M_2.a;
            case 1:
                state.setIntValue(intValue);
                return t2.M_2.a;
            default:
                state.setIntValue(intValue);
                return t2.M_2.a;
        }
    }
}
