package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Coroutine body that calls requestFocus() on focusRequester. Unlike the quiet variants, nothing is caught, so an
 * exception from requestFocus() escapes the coroutine.
 */
public final class ReleaseCoroutine extends A2.k_2 implements K2.p_2 {
    public final FocusRequester focusRequester;

    public ReleaseCoroutine(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReleaseCoroutine releaseCoroutine = (ReleaseCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        t2.M_2 unitValue = t2.M_2.a;
        releaseCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        this.focusRequester.requestFocus();
        return t2.M_2.a;
    }
}
