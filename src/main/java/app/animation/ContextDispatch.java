package app.animation;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.E0_2;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import app.animation.I_2;

/** Runs {@code block} through the context's element, or through the context's default when it has none. */
public abstract class ContextDispatch {
    public static final Object runInContext(Function1 block, A2.c_2 frame) {
        // The element is looked up by key E0_2.d and cast to InfiniteAnimationPolicy; any other type
        // stored under that key throws ClassCastException.
        InfiniteAnimationPolicy element = (InfiniteAnimationPolicy) frame.getContext().get(E0_2.d);
        if (element == null) {
            return R.A0_2.a(frame.getContext()).withFrameNanos(block, frame);
        }
        return element.onInfiniteOperation(new I_2(block, null), frame);
    }
}
