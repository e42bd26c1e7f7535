package app.ui.home;

/**
 * Runs the captured action. The argument must be an Offset, or the cast throws, but it is not
 * otherwise used.
 */
public final class OptionalActionHandler implements K2.l_2 {
    public final int mode;
    public final K2.a action;

    public OptionalActionHandler(K2.a action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object offset) {
        switch (this.mode) {
            case 0:
                androidx.compose.ui.geometry.Offset offset1 = (androidx.compose.ui.geometry.Offset) offset;
                K2.a action = this.action;
                // Modes 0 and 2 tolerate a null action.
                if (action != null) {
                    action.invoke();
                }
                return t2.M_2.a;
            case 1:
                androidx.compose.ui.geometry.Offset offset2 = (androidx.compose.ui.geometry.Offset) offset;
                // Modes 1 and above call the action directly and throw NullPointerException if it
                // is null.
                this.action.invoke();
                return t2.M_2.a;
            case 2:
                androidx.compose.ui.geometry.Offset offset3 = (androidx.compose.ui.geometry.Offset) offset;
                K2.a optionalAction = this.action;
                if (optionalAction != null) {
                    optionalAction.invoke();
                }
                return t2.M_2.a;
            default:
                androidx.compose.ui.geometry.Offset offset4 = (androidx.compose.ui.geometry.Offset) offset;
                this.action.invoke();
                return t2.M_2.a;
        }
    }
}
