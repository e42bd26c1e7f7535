// Stand-in for the invented name app.units.UnitValues: ui-unit's TextUnit (value class, names.md); rawType and value
// hand on to TextUnit's getRawType/getValue on the packed value (JVM names getRawType-impl/getValue-impl, through a
// MethodHandle).
package app.units;

import androidx.compose.ui.unit.TextUnit;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class UnitValues {
    private static final MethodHandle RAW_TYPE = find("getRawType-impl", long.class);
    private static final MethodHandle VALUE = find("getValue-impl", float.class);

    private UnitValues() {
    }

    private static MethodHandle find(String name, Class<?> result) {
        try {
            return MethodHandles.publicLookup().findStatic(TextUnit.class, name, MethodType.methodType(result, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static long rawType(long packed) {
        try {
            return (long) RAW_TYPE.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static float value(long packed) {
        try {
            return (float) VALUE.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
