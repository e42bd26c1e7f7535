package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusRequester;

/**
 * When enabled is true, this calls b() on playerFocus once. When enabled is false, it does
 * nothing.
 */
public final class ReleasePlayerSuspend extends A2.k_2 implements K2.p_2 {
    private final boolean enabled;
    private final FocusRequester playerFocus;

    public ReleasePlayerSuspend(boolean z, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.playerFocus = focusRequester;
    }

    @Override // K2.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleasePlayerSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleasePlayerSuspend(this.enabled, this.playerFocus, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        if (this.enabled) {
            try {
                // Any Exception from b() is ignored, so this block still returns normally.
                this.playerFocus.requestFocus();
            } catch (Exception unused) {
            }
        }
        return t2.M_2.a;
    }
}
