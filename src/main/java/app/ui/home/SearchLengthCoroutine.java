package app.ui.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.util.CoroutineUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads the text once, when it is launched, and never suspends.
 */
public final class SearchLengthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onSubmit;
    public final MutableState textState;

    public SearchLengthCoroutine(Function1 function1, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onSubmit = function1;
        this.textState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchLengthCoroutine(this.onSubmit, this.textState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately on a fresh instance and returns Unit whatever the outcome.
        SearchLengthCoroutine searchLengthCoroutine = (SearchLengthCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        searchLengthCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtil.throwOnFailure(obj);
        State valueState = this.textState;
        // Submits automatically once four characters have been entered
        if (((String) valueState.getValue()).length() == 4) {
            // The length must be exactly four. A longer string, such as five pasted characters, is
            // never submitted.
            this.onSubmit.invoke((String) valueState.getValue());
        }
        return Unit.INSTANCE;
    }
}
