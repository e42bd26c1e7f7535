// Stand-in for the R8 name androidx.compose.ui.platform.v0_2: ui.platform CompositionLocalsKt (names.md).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class v0_2 {
    private v0_2() {
    }

    /** LocalDensity */
    public static final ProvidableCompositionLocal<Density> f = CompositionLocalsKt.getLocalDensity();

    /** LocalLayoutDirection */
    public static final ProvidableCompositionLocal<LayoutDirection> l = CompositionLocalsKt.getLocalLayoutDirection();
}
