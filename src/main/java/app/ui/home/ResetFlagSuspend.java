package app.ui.home;

public final class ResetFlagSuspend extends A2.k_2 implements K2.p_2 {
    private final boolean clearOnDispose;
    private final androidx.compose.runtime.MutableState flag;

    public ResetFlagSuspend(boolean clearOnDispose, androidx.compose.runtime.MutableState flag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.clearOnDispose = clearOnDispose;
        this.flag = flag;
    }

    @Override // K2.p_2
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance through create and runs its body once.
        return ((ResetFlagSuspend) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResetFlagSuspend(this.clearOnDispose, this.flag, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        // The flag is cleared only when clearOnDispose is false. When it is true, the flag keeps
        // its value.
        if (!this.clearOnDispose) {
            androidx.compose.runtime.MutableState flag = this.flag;
            // Unboxing throws NullPointerException if the state holds null.
            if ((Boolean) flag.getValue()) {
                flag.setValue(Boolean.FALSE);
            }
        }
        return t2.M_2.a;
    }
}
