package app.ui.home;

/**
 * onAction must match actionType: cases 0 to 4 need a K2.l_2, and every other value needs an
 * R.F0_2, or the cast throws.
 */
public final class IntCallbackAction implements K2.a {
    private final int actionType;
    private final Object onAction;   // K2.l_2 callback, or androidx.compose.runtime.MutableIntState for the default case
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
                ((K2.l_2) this.onAction).invoke(this.flag);
                return t2.M_2.a;
            case 1:
                ((K2.l_2) this.onAction).invoke(this.flag);
                return t2.M_2.a;
            case 2:
                ((K2.l_2) this.onAction).invoke(this.flag);
                return t2.M_2.a;
            case 3:
                ((K2.l_2) this.onAction).invoke(this.flag);
                return t2.M_2.a;
            case 4:
                ((K2.l_2) this.onAction).invoke(this.flag);
                return t2.M_2.a;
            default:
                ((androidx.compose.runtime.MutableIntState) this.onAction).setIntValue(this.flag + 1);
                return t2.M_2.a;
        }
    }

    /**
     * Here actionType is caller-chosen, and values 0 to 4 call onAction with flag.
     */
    public IntCallbackAction(K2.l_2 onAction, int flag, int actionType) {
        this.actionType = actionType;
        this.onAction = onAction;
        this.flag = flag;
    }

    // Kotlin callers hand in a plain (Int) -> Unit (EpisodeRowContent): the same as the K2.l_2 one,
    // handed on through a K2.l_2 for invoke's casts
    public IntCallbackAction(kotlin.jvm.functions.Function1 onAction, int flag, int actionType) {
        K2.l_2 callback = onAction::invoke;
        this.actionType = actionType;
        this.onAction = callback;
        this.flag = flag;
    }
}
