// Stand-in for the R8 name k0.e_2: androidx.compose.ui.graphics AndroidCanvas_androidKt (names.md).
package k0;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

public final class e_2 {
    private e_2() {
    }

    /** {@code nativeCanvas} */
    public static android.graphics.Canvas a(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
