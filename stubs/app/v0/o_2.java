// Stand-in for the R8 name v0.o_2: androidx.compose.ui.input.pointer PointerEventKt (names.md).
package v0;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Forwards each change to PointerEventKt's ignore-consumed checks unchanged.
 */
public final class o_2 {
    private o_2() {
    }

    public static boolean a(PointerInputChange change) {
        return PointerEventKt.changedToDownIgnoreConsumed(change);
    }

    public static boolean c(PointerInputChange change) {
        return PointerEventKt.changedToUpIgnoreConsumed(change);
    }
}
