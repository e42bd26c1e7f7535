/*
 * Adapts a no-argument action to a function of one Offset argument; mode only decides whether a
 * null action is tolerated.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the captured action. The argument must be an Offset, or the cast throws, but it is not
 * otherwise used.
 */
public final class OptionalActionHandler implements Function1 {
    public final int mode;
    /**
     * May be null only for modes 0 and 2; mode 1 and any other mode call it directly, so a null
     * action throws NullPointerException there.
     */
    public final Function0 action;

    public OptionalActionHandler(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object offset) {
        switch (this.mode) {
            case 0:
                androidx.compose.ui.geometry.Offset offset1 = (androidx.compose.ui.geometry.Offset) offset;
                Function0 action = this.action;
                // A null action makes this a no-op that still returns Unit.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.geometry.Offset offset2 = (androidx.compose.ui.geometry.Offset) offset;
                // No null check in this branch, so the action must be set.
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.geometry.Offset offset3 = (androidx.compose.ui.geometry.Offset) offset;
                Function0 optionalAction = this.action;
                if (optionalAction != null) {
                    optionalAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.geometry.Offset offset4 = (androidx.compose.ui.geometry.Offset) offset;
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
