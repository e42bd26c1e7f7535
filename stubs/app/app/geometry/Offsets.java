// Stand-in for the invented name app.geometry.Offsets: ui-geometry's Offset (value class, names.md); x and y hand on
// to Offset's getX/getY on the packed value (JVM names getX-impl/getY-impl, reached through a MethodHandle).
package app.geometry;

import androidx.compose.ui.geometry.Offset;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Offsets {
    private static final MethodHandle X = find("getX-impl");
    private static final MethodHandle Y = find("getY-impl");

    private Offsets() {
    }

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(Offset.class, name, MethodType.methodType(float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static float x(long packed) {
        try {
            return (float) X.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static float y(long packed) {
        try {
            return (float) Y.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
