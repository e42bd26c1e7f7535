// Stand-in for the R8 outline host androidx.lifecycle.U_2 (names.md, one row per member).
package androidx.lifecycle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.internal.Intrinsics;

public final class U_2 {
    private U_2() {
    }

    /** {@code checkNotNull(it, "it"); it.isFocused} */
    public static boolean p(FocusState state, String name) {
        Intrinsics.checkNotNullParameter(state, name);
        return state.isFocused();
    }

    /** An outline of {@code endReplaceGroup(); startReplaceGroup(key); rememberedValue()} */
    public static Object q(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
