// Stand-in for the R8 name androidx.compose.foundation.layout.C0: foundation-layout SizeKt (names.md);
// c is FillWholeMaxSize (fillMaxSize()).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class C0 {
    private C0() {
    }

    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1f);
}
