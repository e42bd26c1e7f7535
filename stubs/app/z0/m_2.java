// Stand-in for the R8 name z0.m_2: androidx.compose.ui.layout.ContentScale (names.md: field a, Crop or FillBounds).
package z0;

import androidx.compose.ui.layout.ContentScale;

public final class m_2 {
    private m_2() {
    }

    public static final ContentScale a = ContentScale.Companion.getCrop();
}
