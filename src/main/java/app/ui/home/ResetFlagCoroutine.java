package app.ui.home;

import java.util.List;

/**
 * Coroutine body that clears resultState only while flagState is false. A true flagState leaves
 * resultState as it is.
 */
public final class ResetFlagCoroutine extends A2.k_2 implements K2.p_2 {
    public final R.I0_2 flagState;
    public final R.I0_2 resultState;

    public ResetFlagCoroutine(R.I0_2 mutableState, R.I0_2 mutableState2, y2.e_2 continuation) {
        super(2, continuation);
        this.flagState = mutableState;
        this.resultState = mutableState2;
    }

    @Override
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        return new ResetFlagCoroutine(this.flagState, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagCoroutine resetFlagCoroutine = (ResetFlagCoroutine) create((U2.G_2) obj, (y2.e_2) obj2);
        t2.M_2 unitValue = t2.M_2.a;
        resetFlagCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        R.T1_2 objectState = this.flagState;
        List list = PlayerScreensKt.aspectModes;
        // flagState must hold a non-null Boolean, otherwise unboxing throws NullPointerException.
        if (!((Boolean) objectState.getValue()).booleanValue()) {
            this.resultState.setValue(Boolean.FALSE);
        }
        return t2.M_2.a;
    }
}
