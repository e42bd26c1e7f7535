// Stand-in for the invented name edit.EditingBuffer: ui-text's EditingBuffer (names.md), whose members are internal to
// its module: the plainest declaration with the members TaggedHolder uses (text, composition, selection).
package edit;

import androidx.compose.ui.text.P_2;

public class EditingBuffer {
    public Text text = new Text();
    public int selectionStart;
    public int selectionEnd;

    public P_2 composition() {
        return null;
    }

    /** The buffer's PartialGapBuffer. */
    public static class Text {
        public int length() {
            return 0;
        }
    }
}
