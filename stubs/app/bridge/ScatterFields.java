// Helper for the stubs (no library name of its own): androidx.collection's MutableScatterMap keeps its tables in
// @PublishedApi internal members that Kotlin outside the library cannot name but Java can; these hand them on.
package bridge;

import androidx.collection.MutableScatterMap;

public final class ScatterFields {
    private ScatterFields() {
    }

    public static Object[] keys(MutableScatterMap<?, ?> map) {
        return map.keys;
    }

    public static Object[] values(MutableScatterMap<?, ?> map) {
        return map.values;
    }

    public static long[] metadata(MutableScatterMap<?, ?> map) {
        return map.metadata;
    }

    @SuppressWarnings("unchecked")
    public static int findInsertIndex(MutableScatterMap<?, ?> map, Object key) {
        return ((MutableScatterMap<Object, ?>) map).findInsertIndex(key);
    }

    public static Object removeValueAt(MutableScatterMap<?, ?> map, int index) {
        return map.removeValueAt(index);
    }
}
