// Stand-in for the invented name node.NodeChain: androidx.compose.ui.node.NodeChain (names.md), internal to its
// module: the plainest declaration, its head node.
package node;

import androidx.compose.ui.Modifier;

public class NodeChain {
    public Modifier.Node head;
}
