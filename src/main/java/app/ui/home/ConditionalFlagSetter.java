package app.ui.home;

/**
 * Coroutine body that sets flag to TRUE when condition is TRUE. It never writes FALSE, so an
 * earlier TRUE stays.
 */
public final class ConditionalFlagSetter extends A2.k_2 implements K2.p_2 {
    public final R.I0_2 condition;
    public final R.I0_2 flag;

    public ConditionalFlagSetter(R.I0_2 condition, R.I0_2 flag, y2.e_2 completion) {
        super(2, completion);
        this.condition = condition;
        this.flag = flag;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 completion) {
        return new ConditionalFlagSetter(condition, flag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy built by create and returns unit whatever invokeSuspend returns.
        ConditionalFlagSetter lambda = (ConditionalFlagSetter) create(scope, (y2.e_2) completion);
        t2.M_2 unit = t2.M_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        if ((Boolean) condition.getValue()) {
            flag.setValue(Boolean.TRUE);
        }
        return t2.M_2.a;
    }
}
