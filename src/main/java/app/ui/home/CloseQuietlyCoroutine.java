package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Coroutine body that calls b() on playerState only when stopPlayer is true.
 */
public final class CloseQuietlyCoroutine extends A2.k_2 implements K2.p_2 {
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
        t2.M_2 unitValue = t2.M_2.a;
        closeQuietlyCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        if (this.stopPlayer) {
            // Any Exception from b() is ignored, so the coroutine still completes normally. Errors
            // are not caught.
            try {
                this.playerState.requestFocus();
            } catch (Exception unused) {
            }
        }
        return t2.M_2.a;
    }
}
