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

    // b is FillWholeMaxHeight (fillMaxHeight()); c(m, f) fillMaxWidth(f), l width(dp), d height(dp)
    public static final Modifier b = SizeKt.fillMaxHeight(Modifier.Companion, 1f);

    public static Modifier c(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    private static final MethodHandle WIDTH = Handles.findFunction(SizeKt.class, "width-3ABfNKs", Modifier.class,
            Modifier.class, float.class);
    private static final MethodHandle HEIGHT = Handles.findFunction(SizeKt.class, "height-3ABfNKs", Modifier.class,
            Modifier.class, float.class);

    public static Modifier l(Modifier modifier, float width) {
        try {
            return (Modifier) WIDTH.invokeExact(modifier, width);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }

    public static Modifier d(Modifier modifier, float height) {
        try {
            return (Modifier) HEIGHT.invokeExact(modifier, height);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
