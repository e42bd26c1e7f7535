// Stand-in for the R8 name app.animation.I_2: animation-core's private suspend lambda { withFrameNanos(onFrame) }
// (names.md), built and dropped by ContextDispatch: the plainest declaration, its constructor.
package app.animation;

import kotlin.coroutines.Continuation;

public final class I_2 {
    public I_2(K2.l_2 onFrame, Continuation<?> completion) {
    }
}
