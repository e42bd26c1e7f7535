/*
 * A coroutine block that requests focus on channelFocus at most once per run. It is gated on a
 * SeriesResume value and a boolean, both captured at construction.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Unlike the other focus blocks, this calls requestFocus() only when enabled is false and playingData is
 * present.
 */
public final class ReleaseIfUnpausedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FocusRequester channelFocus;
    private final boolean enabled;
    /**
     * May be null, and null alone is enough to skip the focus request.
     */
    private final SeriesResume playingData;

    public ReleaseIfUnpausedSuspend(SeriesResume seriesResume, boolean enabled, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.playingData = seriesResume;
        this.enabled = enabled;
        this.channelFocus = focusRequester;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // Each invoke makes a new instance through create, so the captured values stay fixed
        // across runs.
        return ((ReleaseIfUnpausedSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseIfUnpausedSuspend(this.playingData, this.enabled, this.channelFocus, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the gate is checked.
        ResultKt.throwOnFailure(result);
        SeriesResume seriesResume = this.playingData;
        // For example, a non-null playingData with enabled false requests focus. With enabled
        // true, or with playingData null, the block returns Unit without touching focus.
        if (seriesResume != null && !this.enabled) {
            try {
                // An Exception from requestFocus() is ignored, so the block returns normally.
                this.channelFocus.requestFocus();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
