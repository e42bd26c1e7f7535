// Stand-in for the R8 name androidx.compose.foundation.layout.C0: foundation-layout SizeKt (names.md);
// c is FillWholeMaxSize (fillMaxSize()), i is Modifier.size(dp).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import bridge.Handles;
import java.lang.invoke.MethodHandle;

public final class C0 {
    private C0() {
    }

    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1f);

    private static final MethodHandle SIZE = Handles.findFunction(SizeKt.class, "size-3ABfNKs", Modifier.class,
            Modifier.class, float.class);

    public static Modifier i(Modifier modifier, float size) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }

    /** size(dp) with the size written as an Int literal by the lowered Kotlin caller. */
    public static Modifier i(Modifier modifier, int size) {
        return i(modifier, (float) size);
    }
}
