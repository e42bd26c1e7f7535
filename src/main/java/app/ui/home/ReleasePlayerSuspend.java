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
 * When enabled is true, this calls b() on playerFocus once. When enabled is false, it does
 * nothing.
 */
public final class ReleasePlayerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final boolean enabled;
    private final FocusRequester playerFocus;

    public ReleasePlayerSuspend(boolean z, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.playerFocus = focusRequester;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleasePlayerSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleasePlayerSuspend(this.enabled, this.playerFocus, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            try {
                // Any Exception from b() is ignored, so this block still returns normally.
                this.playerFocus.requestFocus();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
