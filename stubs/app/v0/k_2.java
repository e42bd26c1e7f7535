// Stand-in for the R8 name v0.k_2: androidx.compose.ui.input.pointer's internal PointerHoverIconModifierNode
// (names.md): the plainest declaration with the field d (cursorInBoundsOfNode) the copies read.
package v0;

public class k_2 {
    public boolean d;
}
