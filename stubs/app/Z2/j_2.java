// Stand-in for the R8 name Z2.j_2: kotlinx.coroutines.internal.LockFreeLinkedListNode (names.md), whose fields and
// updaters are private: the plainest declaration with the updaters d (_next), f (_removedRef) and d() (correctPrev)
// that ChildJobNode.kt uses.
package Z2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class j_2 {
    volatile Object next = this;
    volatile Object removedRef;

    public static final AtomicReferenceFieldUpdater<j_2, Object> d =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<j_2, Object> f =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "removedRef");

    public void d() {
    }
}
