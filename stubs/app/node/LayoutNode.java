// Stand-in for the invented name node.LayoutNode: androidx.compose.ui.node.LayoutNode (names.md), internal to its
// module: the plainest declaration with the members TaggedHolder uses.
package node;

import androidx.compose.runtime.collection.MutableVector;

public class LayoutNode {
    public LayoutDelegate layoutDelegate;
    public boolean isDeactivated;
    public NodeChain nodes;
    public boolean needsOnPositionedDispatch;

    public boolean isAttached() {
        return false;
    }

    public boolean isPlaced() {
        return false;
    }

    public MutableVector<Object> childVector() {
        return null;
    }
}
