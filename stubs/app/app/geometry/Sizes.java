// Stand-in for the invented name app.geometry.Sizes: ui-geometry's Size (value class, names.md); width and height
// hand on to Size's getWidth/getHeight on the packed value (JVM names getWidth-impl/getHeight-impl, through a
// MethodHandle).
package app.geometry;

import androidx.compose.ui.geometry.Size;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Sizes {
    private static final MethodHandle WIDTH = find("getWidth-impl");
    private static final MethodHandle HEIGHT = find("getHeight-impl");

    private Sizes() {
    }

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(Size.class, name, MethodType.methodType(float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static float width(long packed) {
        try {
            return (float) WIDTH.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static float height(long packed) {
        try {
            return (float) HEIGHT.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
