// Stand-in for the R8 name androidx.compose.foundation.text.selection.T_2: foundation's TextFieldSelectionManager
// (names.md), internal to its module: the plainest declaration with the members TaggedDelegate calls (h enabled,
// j() value, d state, j focus requester, m drag begin position, r drag offset, f/n setters, a updateSelection).
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;
import app.widget.HandleMode;

public final class T_2 {
    public State d;
    public FocusRequester j;
    public long m;
    public int r;

    public boolean h() {
        return false;
    }

    public TextFieldValue j() {
        return null;
    }

    public void f(boolean show) {
    }

    public void n(HandleMode mode) {
    }

    /** updateSelection: returns the packed new selection. */
    public static long a(T_2 manager, TextFieldValue value, long position, boolean isStartHandle,
            boolean isStartOfSelection, s_2 adjustment, boolean isTouchBasedSelection) {
        return 0L;
    }

    /** foundation's internal LegacyTextFieldState: only its layout result is read. */
    public static final class State {
        public Object layoutResult() {
            return null;
        }
    }
}
