// Stand-in for the R8 name kotlin.collections.t_2: kotlin.collections.EmptyList, whose INSTANCE R8
// renamed to d (names.md); callers only read it as the empty list.
package kotlin.collections;

import java.util.List;

public final class t_2 {
    public static final List d = CollectionsKt.emptyList();

    private t_2() {
    }
}
