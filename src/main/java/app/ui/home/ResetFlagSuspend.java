package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final boolean clearOnDispose;
    private final androidx.compose.runtime.MutableState flag;

    public ResetFlagSuspend(boolean z, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.clearOnDispose = z;
        this.flag = mutableState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs its body once.
        return ((ResetFlagSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetFlagSuspend(this.clearOnDispose, this.flag, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is cleared only when clearOnDispose is false. When it is true, the flag keeps
        // its value.
        if (!this.clearOnDispose) {
            androidx.compose.runtime.MutableState mutableState = this.flag;
            // Unboxing throws NullPointerException if the state holds null.
            if ((Boolean) mutableState.getValue()) {
                mutableState.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
