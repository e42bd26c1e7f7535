package app.ui.home;

/**
 * Builds a clickable item whose click callback is remembered across calls and is rebuilt only when
 * action changes.
 */
public final class ConfirmDialogComposable implements K2.p_2 {
    private final K2.q_2 action;
    private final R.F0_2 selectedIndex;
    private final R.I0_2 firstState;
    private final R.I0_2 secondState;
    private final R.I0_2 thirdState;

    public ConfirmDialogComposable(K2.q_2 action, R.F0_2 selectedIndex, R.I0_2 firstState, R.I0_2 secondState, R.I0_2 thirdState) {
        this.action = action;
        this.selectedIndex = selectedIndex;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override // K2.p_2
    public final Object invoke(Object obj, Object obj2) {
        R.t_2 global = (R.t_2) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the second argument equal 2 and global.t() is true, only
        // global.x() runs and nothing is built.
        if ((intValue & 3) == 2 && global.t()) {
            global.x();
        } else {
            global.K(-621807939);
            boolean changed = global.J(this.action);
            Object remembered = global.f();
            R.F0_2 indexState = this.selectedIndex;
            // build the click callback only when the action changed or nothing is remembered yet
            if (changed || remembered == R.s_2.a) {
                // Only action is passed to J, so a change to selectedIndex or to the three states
                // alone keeps the old callback.
                StateLambda stateLambda = new StateLambda(this.action, indexState, this.firstState, this.secondState, this.thirdState);
                global.D(stateLambda);
                remembered = stateLambda;
            }
            K2.a onClick = (K2.a) remembered;
            global.C();
            // The content builder gets indexState, the same object the click callback captures.
            androidx.compose.material3.v0_2.f(onClick, null, false, null, null, null, Z.c_2.c(-959079941, new ComposeContentBuilder(0, indexState), global), global, 805306368, 510);
        }
        return t2.M_2.a;
    }
}
