package app.ui.home;

/**
 * Lowers the flag in state unless keepFlag is true.
 */
public final class ClearFlagJob extends A2.k_2 implements K2.p_2 {
    public final boolean keepFlag;
    public final R.I0_2 state;

    public ClearFlagJob(boolean keepFlag, R.I0_2 state, y2.e_2 completion) {
        super(2, completion);
        this.keepFlag = keepFlag;
        this.state = state;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 completion) {
        return new ClearFlagJob(keepFlag, state, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ClearFlagJob job = (ClearFlagJob) create((U2.G_2) o, (y2.e_2) o1);
        t2.M_2 unit = t2.M_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        z2.a suspended = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(o);
        if (!keepFlag) {
            R.I0_2 state = this.state;
            // Writes only when the flag is currently set, so a flag that is already false is never
            // rewritten.
            if (UiComponentsKt.readFlag(state)) {
                UiComponentsKt.writeFlag(state, false);
            }
        }
        return t2.M_2.a;
    }
}
