// Stand-in for the invented name node.NodeTraversal: ui's DelegatableNode helpers (names.md). requireCoordinator hands
// on to DelegatableNodeKt.requireCoordinator (JVM name requireCoordinator-64DMado, through a MethodHandle; its
// NodeCoordinator is a LayoutCoordinates); pop is the private MutableVector pop, handed on to removeAt.
package node;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class NodeTraversal {
    private static final MethodHandle REQUIRE_COORDINATOR;

    static {
        try {
            Class<?> coordinator = Class.forName("androidx.compose.ui.node.NodeCoordinator");
            REQUIRE_COORDINATOR = MethodHandles.publicLookup().findStatic(DelegatableNodeKt.class,
                    "requireCoordinator-64DMado", MethodType.methodType(coordinator, DelegatableNode.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("requireCoordinator", e);
        }
    }

    private NodeTraversal() {
    }

    public static LayoutCoordinates requireCoordinator(DelegatableNode node, int kind) {
        try {
            return (LayoutCoordinates) (Object) REQUIRE_COORDINATOR.invoke(node, kind);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static Modifier.Node pop(MutableVector<Object> stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return (Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }
}
