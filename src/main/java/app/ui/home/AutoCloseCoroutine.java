package app.ui.home;

import androidx.compose.ui.focus.FocusRequester;

import app.util.CoroutineUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that moves focus to host only when autoClose is set. It never suspends.
 */
public final class AutoCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean autoClose;
    public final FocusRequester host;

    public AutoCloseCoroutine(boolean z, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.autoClose = z;
        this.host = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoCloseCoroutine(this.autoClose, this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh instance and always returns Unit.
        AutoCloseCoroutine autoCloseCoroutine = (AutoCloseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        autoCloseCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtil.throwOnFailure(obj);
        if (this.autoClose) {
            try {
                // requestFocus throws when the requester is not yet attached. The failure is
                // swallowed so the coroutine still completes normally.
                this.host.requestFocus();
            } catch (Exception e) {
            }
        }
        return Unit.INSTANCE;
    }
}
