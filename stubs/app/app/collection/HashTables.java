// Stand-in for the invented name app.collection.HashTables: androidx.collection's ScatterMapKt (names.md);
// EMPTY_METADATA is its EmptyGroup (public to Java, @PublishedApi internal to Kotlin).
package app.collection;

import androidx.collection.ScatterMapKt;

public final class HashTables {
    public static final long[] EMPTY_METADATA = ScatterMapKt.EmptyGroup;

    private HashTables() {
    }
}
