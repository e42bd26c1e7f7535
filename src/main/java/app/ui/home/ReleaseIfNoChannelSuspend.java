package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;

import com.welnozo.player.data.models.Channel;

/**
 * This calls requestFocus() only when enabled is true and no Channel is stored in channelListState.
 */
public final class ReleaseIfNoChannelSuspend extends A2.k_2 implements K2.p_2 {
    private final FocusRequester channelFocus;
    private final MutableState channelListState;
    private final boolean enabled;

    public ReleaseIfNoChannelSuspend(boolean enabled, FocusRequester focusRequester, MutableState channelListState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.channelFocus = focusRequester;
        this.channelListState = channelListState;
    }

    @Override // K2.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((ReleaseIfNoChannelSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(t2.M_2.a);
    }

    @Override // A2.k_2
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseIfNoChannelSuspend(this.enabled, this.channelFocus, this.channelListState, continuation);
    }

    @Override // A2.k_2
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        // The state must hold a Channel or null. Any other type fails the cast before requestFocus() is
        // reached.
        if (this.enabled && ((Channel) this.channelListState.getValue()) == null) {
            try {
                // Any Exception from requestFocus() is discarded and the coroutine returns normally.
                this.channelFocus.requestFocus();
            } catch (Exception unused) {
            }
        }
        return t2.M_2.a;
    }
}
