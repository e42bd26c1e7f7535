// Stand-in for the R8 name B0.p_2: androidx.compose.ui.node.DelegatingNode (names.md), whose first delegate (e) is
// internal: the plainest declaration, a Modifier.Node with that field.
package B0;

import d0.q_2;

public abstract class p_2 extends q_2 {
    public q_2 e;
}
