// Stand-in for the invented name app.sizing.SizeFactory: ui-geometry's Size(width, height) factory (SizeKt.Size,
// names.md), returning the packed Size.
package app.sizing;

import androidx.compose.ui.geometry.SizeKt;

public final class SizeFactory {
    private SizeFactory() {
    }

    public static long create(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
