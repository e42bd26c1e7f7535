// Stand-in for the R8 static host kotlin.collections.l_2: members of kotlin.collections.CollectionsKt (names.md);
// O is first(list).
package kotlin.collections;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static Object O(List<?> list) {
        return CollectionsKt.first(list);
    }
}
