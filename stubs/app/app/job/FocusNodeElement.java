// Stand-in for the invented name app.job.FocusNodeElement: androidx.compose.ui.focus's FocusRequesterModifierNode, a
// DelegatableNode (B0.o_2).
package app.job;

import B0.o_2;

public interface FocusNodeElement extends o_2 {
}
