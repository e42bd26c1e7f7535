/*
 * A coroutine block that, when run, sets a Boolean MutableState to false unless clearOnDispose is
 * true.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final boolean clearOnDispose;
    private final androidx.compose.runtime.MutableState flag;

    public ResetFlagSuspend(boolean clearOnDispose, androidx.compose.runtime.MutableState flag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.clearOnDispose = clearOnDispose;
        this.flag = flag;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ResetFlagSuspend) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Create copies both captured values into a new instance bound to the given continuation,
        // and the value argument is ignored.
        return new ResetFlagSuspend(this.clearOnDispose, this.flag, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the flag is touched.
        ResultKt.throwOnFailure(result);
        if (!this.clearOnDispose) {
            androidx.compose.runtime.MutableState flag = this.flag;
            // The state is written only when it holds true, so a state already false gets no
            // write. Its value must be a non-null Boolean, or the unboxing throws.
            if ((Boolean) flag.getValue()) {
                flag.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
