package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;

/**
 * Coroutine body that requests focus on one of two focus requesters unless type is exactly "live".
 */
public final class LiveStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final FocusRequester focusRequester;
    public final FocusRequester fallbackFocusRequester;
    public final MutableState liveState;

    public LiveStopCoroutine(String type, FocusRequester focusRequester, FocusRequester fallbackFocusRequester, MutableState liveState, Continuation continuation) {
        super(2, continuation);
        this.type = type;
        this.focusRequester = focusRequester;
        this.fallbackFocusRequester = fallbackFocusRequester;
        this.liveState = liveState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LiveStopCoroutine(this.type, this.focusRequester, this.fallbackFocusRequester, this.liveState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LiveStopCoroutine coroutine = (LiveStopCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean booleanValue;
        ResultKt.throwOnFailure(result);
        // The match is case-sensitive. A null type throws NullPointerException here.
        if (!this.type.equals("live")) {
            // Unboxing happens outside the try, so liveState must hold a non-null Boolean. True
            // selects focusRequester and false selects fallbackFocusRequester.
            booleanValue = ((Boolean) this.liveState.getValue()).booleanValue();
            // Exceptions from requestFocus() are ignored, so the coroutine completes either way.
            try {
                if (booleanValue) {
                    this.focusRequester.requestFocus();
                } else {
                    this.fallbackFocusRequester.requestFocus();
                }
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
