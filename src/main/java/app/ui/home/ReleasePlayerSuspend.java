package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * When enabled is true, this calls requestFocus() on playerFocus once. When enabled is false, it does
 * nothing.
 */
public final class ReleasePlayerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final boolean enabled;
    private final FocusRequester playerFocus;

    public ReleasePlayerSuspend(boolean enabled, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.playerFocus = focusRequester;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ReleasePlayerSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleasePlayerSuspend(this.enabled, this.playerFocus, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.enabled) {
            try {
                // Any Exception from requestFocus() is ignored, so this block still returns normally.
                this.playerFocus.requestFocus();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
