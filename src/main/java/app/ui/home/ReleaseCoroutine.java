package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Coroutine body that calls b() on player. Unlike the quiet variants, nothing is caught, so an
 * exception from b() escapes the coroutine.
 */
public final class ReleaseCoroutine extends A2.k_2 implements K2.p_2 {
    public final FocusRequester player;

    public ReleaseCoroutine(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.player = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseCoroutine(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseCoroutine releaseCoroutine = (ReleaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        t2.M_2 unitValue = t2.M_2.a;
        releaseCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        this.player.requestFocus();
        return t2.M_2.a;
    }
}
