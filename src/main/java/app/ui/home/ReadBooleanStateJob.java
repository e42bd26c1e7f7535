package app.ui.home;

/**
 * One-shot job that reads the flag held in state and hands it to onResult, with no suspension
 * point.
 */
public final class ReadBooleanStateJob extends A2.k_2 implements K2.p_2 {
    public final K2.l_2 onResult;
    public final R.I0_2 state;

    public ReadBooleanStateJob(K2.l_2 onResult, R.I0_2 state, y2.e_2 completion) {
        super(2, completion);
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 completion) {
        return new ReadBooleanStateJob(onResult, state, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each run builds a fresh copy through create and runs it synchronously to the end,
        // returning unit.
        ReadBooleanStateJob job = (ReadBooleanStateJob) create((U2.G_2) o, (y2.e_2) o1);
        t2.M_2 unit = t2.M_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        z2.a suspended = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(o);
        Boolean value = UiComponentsKt.readFlag(state);
        onResult.invoke(value);
        return t2.M_2.a;
    }
}
