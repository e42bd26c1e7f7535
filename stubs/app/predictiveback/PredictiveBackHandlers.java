// Stand-in for the invented name predictiveback.PredictiveBackHandlers: activity-compose
// PredictiveBackHandler(enabled, onBack), called in lowered form (names.md, "Invented names").
package predictiveback;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class PredictiveBackHandlers {
    private PredictiveBackHandlers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void predictiveBackHandler(boolean enabled, Function2 onBack, Composer composer, int changed) {
        PredictiveBackHandlerKt.PredictiveBackHandler(enabled, onBack, composer, changed, 0);
    }
}
