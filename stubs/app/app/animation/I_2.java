// Stand-in for the R8 name app.animation.I_2: animation-core's private suspend lambda { withFrameNanos(onFrame) }
// (names.md), which ContextDispatch hands to InfiniteAnimationPolicy.onInfiniteOperation: invoked with a
// continuation, it waits for the next frame of the context's clock.
package app.animation;

import androidx.compose.runtime.MonotonicFrameClockKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class I_2 implements Function1<Continuation<Object>, Object> {
    private final Function1 onFrame;

    public I_2(Function1 onFrame, Continuation<?> completion) {
        this.onFrame = onFrame;
    }

    @Override
    public Object invoke(Continuation<Object> completion) {
        return MonotonicFrameClockKt.withFrameNanos(onFrame, completion);
    }
}
