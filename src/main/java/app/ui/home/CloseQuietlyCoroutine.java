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
 * Coroutine body that calls b() on playerState only when stopPlayer is true.
 */
public final class CloseQuietlyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean stopPlayer;
    public final FocusRequester playerState;

    public CloseQuietlyCoroutine(boolean z, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.stopPlayer = z;
        this.playerState = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloseQuietlyCoroutine(this.stopPlayer, this.playerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it directly and returns Unit.
        CloseQuietlyCoroutine closeQuietlyCoroutine = (CloseQuietlyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        closeQuietlyCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.stopPlayer) {
            // Any Exception from b() is ignored, so the coroutine still completes normally. Errors
            // are not caught.
            try {
                this.playerState.requestFocus();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
