// Stand-in for the invented name node.LayoutDelegate: androidx.compose.ui.node.LayoutNodeLayoutDelegate (names.md),
// internal to its module: the plainest declaration with the fields TaggedHolder reads.
package node;

public class LayoutDelegate {
    public int layoutState;
    public boolean measurePending;
    public boolean layoutPending;
}
