/*
 * Calls the series item composable again for a stored series with its focus, selection and click
 * values, serving as a restart body that uses the stored flags instead of the incoming ones.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.welnozo.player.data.models.Series;

public final class SeriesCard implements Function2 {
    public final boolean focused;
    public final boolean selected;
    public final int changed;
    public final Function0 onClick;
    public final Series series;

    public SeriesCard(Series series, boolean focused, boolean selected, Function0 onClick, int changed) {
        this.focused = focused;
        this.series = series;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).getClass();
        // changed | 1 sets the lowest bit of the stored flags before updateChangedFlags; for
        // example, a stored 6 becomes 7.
        SeriesScreenKt.SeriesItem(this.series, this.focused, this.selected, this.onClick, (androidx.compose.runtime.Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
