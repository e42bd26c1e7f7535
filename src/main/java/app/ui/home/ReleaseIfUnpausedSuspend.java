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
 * Unlike the other focus blocks, this calls b() only when enabled is false and playingData is
 * present.
 */
public final class ReleaseIfUnpausedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FocusRequester channelFocus;
    private final boolean enabled;
    private final SeriesResume playingData;

    public ReleaseIfUnpausedSuspend(SeriesResume seriesResume, boolean z, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.playingData = seriesResume;
        this.enabled = z;
        this.channelFocus = focusRequester;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseIfUnpausedSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseIfUnpausedSuspend(this.playingData, this.enabled, this.channelFocus, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SeriesResume seriesResume = this.playingData;
        // If playingData is null, nothing happens whatever enabled holds.
        if (seriesResume != null && !this.enabled) {
            try {
                // An Exception from b() is ignored, so the block returns normally.
                this.channelFocus.requestFocus();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
