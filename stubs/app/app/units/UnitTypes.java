// Stand-in for the invented name app.units.UnitTypes: ui-unit's TextUnitType (value class, names.md); isSameType
// hands on to its equality (JVM name equals-impl0, through a MethodHandle).
package app.units;

import androidx.compose.ui.unit.TextUnitType;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class UnitTypes {
    private static final MethodHandle EQUALS;

    static {
        try {
            EQUALS = MethodHandles.publicLookup().findStatic(TextUnitType.class, "equals-impl0",
                    MethodType.methodType(boolean.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("equals-impl0", e);
        }
    }

    private UnitTypes() {
    }

    public static boolean isSameType(long a, long b) {
        try {
            return (boolean) EQUALS.invokeExact(a, b);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
