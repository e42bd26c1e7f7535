package app.animation;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import app.animation.I_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Runs {@code block} through the context's element, or through the context's default when it has none. */
public abstract class ContextDispatch {
    public static final Object runInContext(Function1 block, ContinuationImpl frame) {
        // The element is looked up by key InfiniteAnimationPolicy.Key and cast to InfiniteAnimationPolicy; any other type
        // stored under that key throws ClassCastException.
        InfiniteAnimationPolicy element = (InfiniteAnimationPolicy) frame.getContext().get(InfiniteAnimationPolicy.Key);
        if (element == null) {
            return MonotonicFrameClockKt.getMonotonicFrameClock(frame.getContext()).withFrameNanos(block, frame);
        }
        return element.onInfiniteOperation(new I_2(block, null), frame);
    }
}
