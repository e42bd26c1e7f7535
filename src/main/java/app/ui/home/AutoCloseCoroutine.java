/*
 * Runs once as a coroutine body: when autoClose is set it moves focus to the captured
 * FocusRequester, otherwise it does nothing. create copies both captured values into a fresh
 * instance bound to the given continuation, and invoke runs that copy's body at once. The body has
 * no suspension point, so invoke returns Unit itself.
 */
package app.ui.home;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AutoCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean autoClose;
    public final FocusRequester host;

    public AutoCloseCoroutine(boolean autoClose, FocusRequester host, Continuation continuation) {
        super(2, continuation);
        this.autoClose = autoClose;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AutoCloseCoroutine(this.autoClose, this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AutoCloseCoroutine coroutine = (AutoCloseCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, so the focus request is
        // skipped in that case.
        ResultKt.throwOnFailure(result);
        if (this.autoClose) {
            // Exceptions from requestFocus are dropped, so a requester that cannot take focus does
            // not fail the coroutine.
            try {
                this.host.requestFocus();
            } catch (Exception e) {
            }
        }
        return Unit.INSTANCE;
    }
}
