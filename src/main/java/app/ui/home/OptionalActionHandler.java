package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the captured action. The argument must be a j0.c_2, or the cast throws, but it is not
 * otherwise used.
 */
public final class OptionalActionHandler implements Function1 {
    public final int mode;
    public final Function0 action;

    public OptionalActionHandler(Function0 action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                j0.c_2 listScope = (j0.c_2) obj;
                Function0 action = this.action;
                // Modes 0 and 2 tolerate a null action.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                j0.c_2 listScope2 = (j0.c_2) obj;
                // Modes 1 and above call the action directly and throw NullPointerException if it
                // is null.
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                j0.c_2 listScope3 = (j0.c_2) obj;
                Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            default:
                j0.c_2 listScope4 = (j0.c_2) obj;
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
