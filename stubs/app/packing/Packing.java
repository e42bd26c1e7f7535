// Stand-in for the invented name packing.Packing: ui-text's TextRange(start, end) packing (names.md), handed on to
// TextRangeKt.TextRange, which returns the packed value.
package packing;

import androidx.compose.ui.text.TextRangeKt;

public final class Packing {
    private Packing() {
    }

    public static long packRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
