// Stand-in for the R8 static host kotlin.collections.z_2: unrelated statics merged by R8 (names.md); n is mapCapacity, f Modifier.border(width, color, shape);
// a is the app's ParentalPinDialog(viewModel, onConfirm, onDismiss) (SeriesBrowserParts.kt).
package kotlin.collections;

import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Shape;
import bridge.Handles;
import java.lang.invoke.MethodHandle;

public final class z_2 {
    private z_2() {
    }

    /** {@code mapCapacity(expectedSize)}: the HashMap capacity for that many entries. */
    public static int n(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Packed {@code GridItemSpan(span)} of the lazy grid. */
    public static long b(int span) {
        return LazyGridSpanKt.GridItemSpan(span);
    }

    /** Packed {@code Offset(x, y)}. */
    public static long d(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    private static final MethodHandle BORDER = Handles.findFunction(BorderKt.class, "border-xT4_qwU", Modifier.class,
            Modifier.class, float.class, long.class, Shape.class);

    /** {@code Modifier.border(width.dp, color, shape)} with the packed colour. */
    public static Modifier f(Modifier modifier, float width, long color, Shape shape) {
        try {
            return (Modifier) BORDER.invokeExact(modifier, width, color, shape);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }

    /** The same with the width written as an Int literal by the lowered Kotlin caller. */
    public static Modifier f(Modifier modifier, int width, long color, Shape shape) {
        return f(modifier, (float) width, color, shape);
    }

    /** The app's {@code ParentalPinDialog(viewModel, onConfirm, onDismiss)}, with the caller's composer and $changed. */
    public static void a(app.iptv2.IptvViewModel viewModel, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.home.SeriesBrowserPartsKt.ParentalPinDialog(viewModel, onConfirm, onDismiss, composer, changed);
    }
}
