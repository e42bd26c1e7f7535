// Stand-in for the R8 name R.d0_2: runtime EffectsKt (names.md); c is LaunchedEffect(key1, block).
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class d0_2 {
    private d0_2() {
    }

    public static void c(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
