/*
 * Coroutine body that passes the text held in textState to onSubmit when it is exactly four
 * characters long. create copies the captured callback and state into a fresh instance for a new
 * continuation. invoke runs that copy's body at once and returns Unit, since the body has no
 * suspension point.
 */
package app.ui.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchLengthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onSubmit;
    public final MutableState textState;

    public SearchLengthCoroutine(Function1 onSubmit, MutableState textState, Continuation continuation) {
        super(2, continuation);
        this.onSubmit = onSubmit;
        this.textState = textState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchLengthCoroutine(this.onSubmit, this.textState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SearchLengthCoroutine searchLengthCoroutine = (SearchLengthCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        searchLengthCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before the text is inspected.
        ResultKt.throwOnFailure(result);
        State valueState = this.textState;
        // Submits automatically once four characters have been entered
        if (((String) valueState.getValue()).length() == 4) {
            this.onSubmit.invoke((String) valueState.getValue());
        }
        return Unit.INSTANCE;
    }
}
