// Stand-in for coil-compose's SingletonAsyncImageKt as lowered Kotlin calls it: AsyncImage_gl8XCv8 is
// AsyncImage-gl8XCv8(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha,
// colorFilter, filterQuality, clipToBounds, modelEqualityDelegate) with an explicit composer (Kotlin cannot call a
// Kotlin file facade, nor a mangled name). $changed, $changed1 and $default go to the real function unchanged.
package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.EqualityDelegate;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

public final class SingletonAsyncImageKt {
    private SingletonAsyncImageKt() {
    }

    private static final MethodHandle ASYNC_IMAGE = Handles.find(coil.compose.SingletonAsyncImageKt.class,
            "AsyncImage-gl8XCv8", Object.class, String.class, Modifier.class, Function1.class, Function1.class,
            Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class, boolean.class,
            EqualityDelegate.class, Composer.class, int.class, int.class, int.class);

    public static void AsyncImage_gl8XCv8(Object model, String contentDescription, Modifier modifier,
            Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, int filterQuality, boolean clipToBounds, EqualityDelegate modelEqualityDelegate,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            ASYNC_IMAGE.invokeExact(model, contentDescription, modifier, transform, onState, alignment, contentScale,
                    alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate, composer, changed, changed1,
                    defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
