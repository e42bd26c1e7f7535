/*
 * Replays one SeriesScreensKt.ExpandablePlot call with a stored label, start and end longs and a
 * float fraction whenever it is invoked with a Composer.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ExpandablePlotContent implements Function2 {
    public final String label;
    public final long start;
    public final long end;
    public final float fraction;

    /**
     * Values are stored as given. start and end are not compared here, so their order is left to
     * ExpandablePlot.
     */
    public ExpandablePlotContent(String label, long start, long end, float fraction, int defaultFlags) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed constant is converted on every call. The Integer argument must be non-null but
        // does not change these flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(28081);
        long end = this.end;
        float fraction = this.fraction;
        SeriesScreensKt.ExpandablePlot(label, start, end, fraction, composer, changed);
        return Unit.INSTANCE;
    }
}
