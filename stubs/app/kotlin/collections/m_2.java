// Stand-in for the R8 name kotlin.collections.m_2 (names.md): A(array) is CollectionsKt.listOf(vararg elements).
package kotlin.collections;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> A(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
