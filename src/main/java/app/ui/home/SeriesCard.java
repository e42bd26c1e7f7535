package app.ui.home;

import com.welnozo.player.data.models.Series;

public final class SeriesCard implements K2.p_2 {
    public final boolean focused;
    public final boolean selected;
    public final int changed;
    public final K2.a onClick;
    public final Series series;

    public SeriesCard(Series series, boolean focused, boolean selected, K2.a onClick, int changed) {
        this.focused = focused;
        this.series = series;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).getClass();
        // Bit 0 is always set on the stored changed flags before R.d_2.Q. The incoming
        // changedObject must be a non-null Integer, or the cast or getClass() throws.
        SeriesScreenKt.SeriesItem(this.series, this.focused, this.selected, this.onClick, (androidx.compose.runtime.Composer) composerObject, R.d_2.Q(this.changed | 1));
        return t2.M_2.a;
    }
}
