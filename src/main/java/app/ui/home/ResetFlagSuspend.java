package app.ui.home;

public final class ResetFlagSuspend extends A2.k_2 implements K2.p_2 {
    private final boolean clearOnDispose;
    private final androidx.compose.runtime.MutableState flag;

    public ResetFlagSuspend(boolean z, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.clearOnDispose = z;
        this.flag = mutableState;
    }

    @Override // K2.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs its body once.
        return ((ResetFlagSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetFlagSuspend(this.clearOnDispose, this.flag, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        // The flag is cleared only when clearOnDispose is false. When it is true, the flag keeps
        // its value.
        if (!this.clearOnDispose) {
            androidx.compose.runtime.MutableState mutableState = this.flag;
            // Unboxing throws NullPointerException if the state holds null.
            if ((Boolean) mutableState.getValue()) {
                mutableState.setValue(Boolean.FALSE);
            }
        }
        return t2.M_2.a;
    }
}
