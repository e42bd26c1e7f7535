package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;

import com.welnozo.player.data.models.Channel;

/**
 * This calls requestFocus() only when enabled is true and no Channel is stored in channelListState.
 */
public final class ReleaseIfNoChannelSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FocusRequester channelFocus;
    private final MutableState channelListState;
    private final boolean enabled;

    public ReleaseIfNoChannelSuspend(boolean enabled, FocusRequester focusRequester, MutableState channelListState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.channelFocus = focusRequester;
        this.channelListState = channelListState;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ReleaseIfNoChannelSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseIfNoChannelSuspend(this.enabled, this.channelFocus, this.channelListState, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The state must hold a Channel or null. Any other type fails the cast before requestFocus() is
        // reached.
        if (this.enabled && ((Channel) this.channelListState.getValue()) == null) {
            try {
                // Any Exception from requestFocus() is discarded and the coroutine returns normally.
                this.channelFocus.requestFocus();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
