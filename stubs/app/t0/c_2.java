// Stand-in for the R8 host t0.c_2 (names.md, one row per member): Q is lifecycle-viewmodel-compose
// viewModel(modelClass, owner, key, factory, extras), R8-reduced (key and factory defaulted); J is KeyEvent.type
// (KeyEvent_androidKt.getType, 2 = KeyDown).
package t0;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    /** Looked up on first use, so the other members never depend on it. */
    private static final class KeyType {
        static final java.lang.invoke.MethodHandle TYPE = bridge.Handles.findFunction(
                androidx.compose.ui.input.key.KeyEvent_androidKt.class, "getType-ZmokQxo", int.class,
                android.view.KeyEvent.class);
    }

    public static int J(android.view.KeyEvent nativeKeyEvent) {
        try {
            return (int) KeyType.TYPE.invokeExact(nativeKeyEvent);
        } catch (Throwable t) {
            throw bridge.Handles.rethrow(t);
        }
    }

    private c_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModel Q(KClass modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 0);
    }

    /** a_2: the cache field of Icons.Filled.Audiotrack (built inline by its caller, TrackSelectionPanel) */
    public static androidx.compose.ui.graphics.vector.ImageVector a_2;

    /** {@code Icons.Filled.Search} */
    public static ImageVector C() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }

    /** the channel fallback icon, {@code Icons.Filled.Tv} (guess) */
    public static ImageVector z() {
        return TvKt.getTv(Icons.Filled.INSTANCE);
    }

    /** E: Icons.Filled.Favorite */
    public static androidx.compose.ui.graphics.vector.ImageVector E() {
        return androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
