package app.ui.home;

/**
 * Runs the captured action. The argument must be a j0.c_2, or the cast throws, but it is not
 * otherwise used.
 */
public final class OptionalActionHandler implements K2.l_2 {
    public final int mode;
    public final K2.a action;

    public OptionalActionHandler(K2.a action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                j0.c_2 listScope = (j0.c_2) obj;
                K2.a action = this.action;
                // Modes 0 and 2 tolerate a null action.
                if (action != null) {
                    action.invoke();
                }
                return t2.M_2.a;
            case 1:
                j0.c_2 listScope2 = (j0.c_2) obj;
                // Modes 1 and above call the action directly and throw NullPointerException if it
                // is null.
                this.action.invoke();
                return t2.M_2.a;
            case 2:
                j0.c_2 listScope3 = (j0.c_2) obj;
                K2.a action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return t2.M_2.a;
            default:
                j0.c_2 listScope4 = (j0.c_2) obj;
                this.action.invoke();
                return t2.M_2.a;
        }
    }
}
