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

import com.welnozo.player.data.models.Channel;

/**
 * This calls b() only when enabled is true and no Channel is stored in channelListState.
 */
public final class ReleaseIfNoChannelSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FocusRequester channelFocus;
    private final MutableState channelListState;
    private final boolean enabled;

    public ReleaseIfNoChannelSuspend(boolean z, FocusRequester focusRequester, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.channelFocus = focusRequester;
        this.channelListState = mutableState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseIfNoChannelSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseIfNoChannelSuspend(this.enabled, this.channelFocus, this.channelListState, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state must hold a Channel or null. Any other type fails the cast before b() is
        // reached.
        if (this.enabled && ((Channel) this.channelListState.getValue()) == null) {
            try {
                // Any Exception from b() is discarded and the coroutine returns normally.
                this.channelFocus.requestFocus();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
