// Stand-in for the R8 name B0.o_2: androidx.compose.ui.node.DelegatableNode (names.md).
package B0;

import androidx.compose.ui.node.DelegatableNode;

public interface o_2 extends DelegatableNode {
}
