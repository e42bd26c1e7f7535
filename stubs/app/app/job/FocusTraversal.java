// Stand-in for the invented name app.job.FocusTraversal: androidx.compose.ui.focus's internal searchChildren of the
// focus traversal: the plainest declaration, it finds nothing.
package app.job;

import kotlin.jvm.functions.Function1;


public final class FocusTraversal {
    private FocusTraversal() {
    }

    public static boolean searchChildren(FocusTargetNode node, int direction, Function1 onFound) {
        return false;
    }
}
