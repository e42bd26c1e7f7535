package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

/**
 * Coroutine body that calls b() on one of two players unless type is exactly "live".
 */
public final class LiveStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final FocusRequester player;
    public final FocusRequester fallbackPlayer;
    public final MutableState liveState;

    public LiveStopCoroutine(String str, FocusRequester focusRequester, FocusRequester focusRequester2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.type = str;
        this.player = focusRequester;
        this.fallbackPlayer = focusRequester2;
        this.liveState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LiveStopCoroutine(this.type, this.player, this.fallbackPlayer, this.liveState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LiveStopCoroutine liveStopCoroutine = (LiveStopCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        liveStopCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean booleanValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The match is case-sensitive. A null type throws NullPointerException here.
        if (!this.type.equals("live")) {
            State objectState = this.liveState;
            List list = PlayerScreensKt.getAspectModes();
            // Unboxing happens outside the try, so liveState must hold a non-null Boolean. True
            // selects player and false selects fallbackPlayer.
            booleanValue = ((Boolean) objectState.getValue()).booleanValue();
            // Exceptions from b() are ignored, so the coroutine completes either way.
            try {
                if (booleanValue) {
                    this.player.requestFocus();
                } else {
                    this.fallbackPlayer.requestFocus();
                }
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
