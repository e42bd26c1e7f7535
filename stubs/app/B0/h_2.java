// Stand-in for the R8 host B0.h_2: androidx.compose.ui.node helpers (DelegatableNode.kt, TraversableNode.kt; names.md,
// one row per member).
package B0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

import T.d_2;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {
    }

    /** {@code traverseChildren(node, block)} */
    public static <T extends TraversableNode> void x(T node, Function1<? super T, Boolean> block) {
        TraversableNodeKt.traverseChildren(node, block);
    }

    /** addLayoutNodeChildren(MutableVector, Modifier.Node): internal, on the copies' T.d_2: does nothing. */
    public static void b(d_2 stack, Modifier.Node node) {
    }

    /** MutableVector pop (internal helper), on the copies' T.d_2: nothing to pop. */
    public static Modifier.Node f(d_2 stack) {
        return null;
    }
}
