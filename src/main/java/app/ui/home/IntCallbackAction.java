package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * onAction must match actionType: cases 0 to 4 need a Function1, and every other value needs an
 * MutableIntState, or the cast throws.
 */
public final class IntCallbackAction implements Function0 {
    private final int actionType;
    private final Object onAction;   // Function1 callback, or androidx.compose.runtime.MutableIntState for the default case
    private final int flag;

    /**
     * This constructor always sets actionType to 5, so invoke passes flag + 1 to setIntValue. For example,
     * flag 2 passes 3.
     */
    public IntCallbackAction(int flag, androidx.compose.runtime.MutableIntState intState) {
        this.actionType = 5;
        this.flag = flag;
        this.onAction = intState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                ((Function1) this.onAction).invoke(this.flag);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.onAction).invoke(this.flag);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.onAction).invoke(this.flag);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.onAction).invoke(this.flag);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.onAction).invoke(this.flag);
                return Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableIntState) this.onAction).setIntValue(this.flag + 1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Here actionType is caller-chosen, and values 0 to 4 call onAction with flag.
     */
    public IntCallbackAction(Function1 onAction, int flag, int actionType) {
        this.actionType = actionType;
        this.onAction = onAction;
        this.flag = flag;
    }
}
