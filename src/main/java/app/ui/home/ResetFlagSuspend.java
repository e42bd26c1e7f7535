package app.ui.home;

public final class ResetFlagSuspend extends A2.k_2 implements K2.p_2 {
    private final boolean clearOnDispose;
    private final R.I0_2 flag;

    public ResetFlagSuspend(boolean z, R.I0_2 mutableState, y2.e_2 continuation) {
        super(2, continuation);
        this.clearOnDispose = z;
        this.flag = mutableState;
    }

    @Override // K2.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs its body once.
        return ((ResetFlagSuspend) create((U2.G_2) obj, (y2.e_2) obj2)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        return new ResetFlagSuspend(this.clearOnDispose, this.flag, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object obj) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        // The flag is cleared only when clearOnDispose is false. When it is true, the flag keeps
        // its value.
        if (!this.clearOnDispose) {
            R.I0_2 mutableState = this.flag;
            // Unboxing throws NullPointerException if the state holds null.
            if ((Boolean) mutableState.getValue()) {
                mutableState.setValue(Boolean.FALSE);
            }
        }
        return t2.M_2.a;
    }
}
