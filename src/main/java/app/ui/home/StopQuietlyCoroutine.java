package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Coroutine body that calls b() on player and ignores any Exception. Errors still propagate.
 */
public final class StopQuietlyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester player;

    public StopQuietlyCoroutine(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.player = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopQuietlyCoroutine(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopQuietlyCoroutine stopQuietlyCoroutine = (StopQuietlyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        stopQuietlyCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            this.player.requestFocus();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
