// Helper for the stubs (no library name of its own): library @Composable functions with value-class parameters
// (Color, Dp...) have mangled JVM names such as "Surface-T9BRK9s" that Java cannot spell; a MethodHandle calls
// them with the lowered arguments as they are (longs, floats, ints) and the caller's own $changed/$default.
package bridge;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Handles {
    private Handles() {
    }

    public static MethodHandle find(Class<?> owner, String name, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** Rethrows anything (the composition must see the original exception). */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
