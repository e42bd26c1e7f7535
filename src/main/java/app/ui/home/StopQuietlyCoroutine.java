package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Coroutine body that calls b() on player and ignores any Exception. Errors still propagate.
 */
public final class StopQuietlyCoroutine extends A2.k_2 implements K2.p_2 {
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
        t2.M_2 unitValue = t2.M_2.a;
        stopQuietlyCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        try {
            this.player.requestFocus();
        } catch (Exception unused) {
        }
        return t2.M_2.a;
    }
}
