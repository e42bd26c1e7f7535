// Helper for the stubs (no library name of its own): Compose ui's Modifier.Node / DelegatingNode and runtime's
// MutableVector keep members internal to Kotlin (kindSet, aggregateChildKindSet, child, delegate, content) whose JVM
// accessors are public to Java; these hand them on.
package bridge;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;

public final class NodeFields {
    private NodeFields() {
    }

    public static int kindSet(Modifier.Node node) {
        return node.getKindSet$ui_release();
    }

    public static int aggregateChildKindSet(Modifier.Node node) {
        return node.getAggregateChildKindSet$ui_release();
    }

    public static Modifier.Node child(Modifier.Node node) {
        return node.getChild$ui_release();
    }

    public static Modifier.Node delegate(DelegatingNode node) {
        return node.getDelegate$ui_release();
    }

    public static Object[] content(MutableVector<Object> vector) {
        return vector.getContent();
    }
}
