package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Coroutine body that calls requestFocus() on focusRequester and ignores any Exception. Errors still propagate.
 */
public final class StopQuietlyCoroutine extends A2.k_2 implements K2.p_2 {
    public final FocusRequester focusRequester;

    public StopQuietlyCoroutine(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StopQuietlyCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StopQuietlyCoroutine stopQuietlyCoroutine = (StopQuietlyCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        t2.M_2 unitValue = t2.M_2.a;
        stopQuietlyCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        try {
            this.focusRequester.requestFocus();
        } catch (Exception unused) {
        }
        return t2.M_2.a;
    }
}
