// Stand-in for the R8 host R.d_2 (androidx.compose.runtime statics merged by R8; names.md, one row per member).
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    private d_2() {
    }

    /** {@code updateChangedFlags(int)} */
    public static int Q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** {@code ComposablesKt.invalidApplier()} */
    public static void A() {
        ComposablesKt.invalidApplier();
    }

    /** {@code Updater.set(composer, value, setter)}: updates the node when inserting or when the value changed */
    @SuppressWarnings("unchecked")
    public static void M(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** {@code CompositionLocalProvider(value, content)} */
    @SuppressWarnings("unchecked")
    public static void a(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<Composer, Integer, Unit>) content, composer, changed);
    }

    /** {@code Flow.collectAsState(initial, context)} */
    public static State<?> p(Flow<?> flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** {@code StateFlow.collectAsState()} */
    public static State<?> q(StateFlow<?> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
