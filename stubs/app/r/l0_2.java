// Stand-in for the R8 name r.l0_2: androidx.compose.foundation LocalOverscrollConfiguration (names.md).
package r;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class l0_2 {
    private l0_2() {
    }

    public static final ProvidableCompositionLocal<OverscrollConfiguration> a =
            OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration();
}
