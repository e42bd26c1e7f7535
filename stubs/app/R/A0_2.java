// Stand-in for the R8 name R.A0_2: runtime's MonotonicFrameClockKt (names.md); a is monotonicFrameClock.
package R;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;

import kotlin.coroutines.CoroutineContext;

public final class A0_2 {
    private A0_2() {
    }

    public static MonotonicFrameClock a(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
