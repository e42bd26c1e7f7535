/*
 * Coroutine body that sets resultState to false when flagState holds false, and leaves both states
 * alone when it holds true. invoke builds a fresh instance through create and runs the body once
 * without suspending.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must hold a non-null Boolean, since it is unboxed without a check.
     */
    public final MutableState flagState;
    public final MutableState resultState;

    public ResetFlagCoroutine(MutableState flagState, MutableState resultState, Continuation continuation) {
        super(2, continuation);
        this.flagState = flagState;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFlagCoroutine(this.flagState, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetFlagCoroutine resetFlagCoroutine = (ResetFlagCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        resetFlagCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        State flagState = this.flagState;
        // Only the false case writes anything; resultState is never set to true here, and
        // flagState is only read.
        if (!((Boolean) flagState.getValue()).booleanValue()) {
            this.resultState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
