// Stand-in for the R8 name kotlin.collections.l_2: kotlin.collections.CollectionsKt (names.md); O and V are first() (V the
// first visible item) and T the $default form of joinTo with separator, prefix, postfix and limit defaulted (mask 60), Y list + element, h0 toMutableList().
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static Object O(List<?> list) {
        return CollectionsKt.first(list);
    }

    /** {@code list + element}, R8's arguments permuted. */
    public static <T> List<T> Y(T element, Collection<? extends T> list) {
        return CollectionsKt.plus(list, element);
    }
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList h0(Collection list) {
        return new ArrayList(list);
    }
    public static Object V(List<?> list) {
        return CollectionsKt.first(list);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Appendable T(Iterable list, Appendable buffer, Function1 transform, int mask) {
        return CollectionsKt.joinTo(list, buffer, ", ", "", "", -1, "...", transform);
    }

    /** Q: getOrNull(index) */
    public static Object Q(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
