// Stand-in for the R8 host B0.h_2: androidx.compose.ui.node helpers (DelegatableNode.kt, TraversableNode.kt; names.md,
// one row per member).
package B0;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {
    }

    /** {@code traverseChildren(node, block)} */
    public static <T extends TraversableNode> void x(T node, Function1<? super T, Boolean> block) {
        TraversableNodeKt.traverseChildren(node, block);
    }
}
