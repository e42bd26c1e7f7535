// Stand-in for the R8 name androidx.compose.ui.viewinterop.a: ui AndroidView_androidKt (names.md); a is
// @Composable AndroidView(factory, modifier, update) with the caller's $changed.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, 0);
    }
}
