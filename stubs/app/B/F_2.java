// Stand-in for the R8 name B.F_2, a class R8 merged from androidx.compose.ui.draganddrop.DragAndDropEvent and
// androidx.core.view.WindowInsetsControllerCompat (names.md), which no single real class can be: the plainest
// declaration with the field e (dragEvent / mImpl) its users read.
package B;

public class F_2 {
    public Object e;
}
