package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * When enabled is true, this calls requestFocus() on playerFocus once. When enabled is false, it does
 * nothing.
 */
public final class ReleasePlayerSuspend extends A2.k_2 implements K2.p_2 {
    private final boolean enabled;
    private final FocusRequester playerFocus;

    public ReleasePlayerSuspend(boolean enabled, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.playerFocus = focusRequester;
    }

    @Override // K2.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((ReleasePlayerSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleasePlayerSuspend(this.enabled, this.playerFocus, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        if (this.enabled) {
            try {
                // Any Exception from requestFocus() is ignored, so this block still returns normally.
                this.playerFocus.requestFocus();
            } catch (Exception unused) {
            }
        }
        return t2.M_2.a;
    }
}
