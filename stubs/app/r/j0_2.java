// Stand-in for the R8 name r.j0_2: androidx.compose.foundation.NoOpOverscrollEffect (names.md).
package r;

import androidx.compose.foundation.NoOpOverscrollEffect;
import androidx.compose.foundation.OverscrollEffect;

public final class j0_2 {
    private j0_2() {
    }

    public static final OverscrollEffect f = NoOpOverscrollEffect.INSTANCE;
}
