// Stand-in for the R8 host W1.c_2 (names.md): merged material-icons getters.
package W1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.VideoLibraryKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    private c_2() {
    }

    /** {@code Icons.Filled.Close} ("Cancelar", guess) */
    public static ImageVector s() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** the series fallback icon, {@code Icons.Filled.VideoLibrary} (guess) */
    public static ImageVector C() {
        return VideoLibraryKt.getVideoLibrary(Icons.Filled.INSTANCE);
    }

    /** {@code Icons.Filled.Pause} (guess) */
    public static ImageVector y() {
        return PauseKt.getPause(Icons.Filled.INSTANCE);
    }
}
