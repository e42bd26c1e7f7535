// Stand-in for the R8 name k0.u_2: androidx.compose.ui.graphics.Canvas (names.md).
package k0;

import androidx.compose.ui.graphics.Canvas;

public interface u_2 extends Canvas {
}
