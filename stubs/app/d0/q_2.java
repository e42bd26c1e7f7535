// Stand-in for the R8 name d0.q_2: androidx.compose.ui.Modifier.Node (names.md).
package d0;

import androidx.compose.ui.Modifier;

public abstract class q_2 extends Modifier.Node {
}
