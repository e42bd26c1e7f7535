// Stand-in for the R8 name r.z_2: foundation ClipScrollableContainerKt, its Horizontal/VerticalScrollableClipModifier
// (names.md), read through the public clipScrollableContainer on the bare Modifier.
package r;

import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

public final class z_2 {
    private z_2() {
    }

    public static final Modifier b = ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Horizontal);
    public static final Modifier c = ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Vertical);
}
