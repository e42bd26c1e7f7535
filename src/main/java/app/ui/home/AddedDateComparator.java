/*
 * Orders items by their added value, with the variant chosen at construction deciding whether
 * elements are cast to Movie (variants 0, 1 and 2) or to Series (any other value).
 */
package app.ui.home;

import com.welnozo.player.data.models.Movie;
import com.welnozo.player.data.models.Series;

import java.util.Comparator;

public final class AddedDateComparator implements Comparator {
    public final int variant;

    public AddedDateComparator(int variant) {
        this.variant = variant;
    }

    // Newest first
    @Override
    public final int compare(Object first, Object second) {
        // Every element must be of the type the variant expects, or the cast throws
        // ClassCastException; second is passed before first to compareValues, which reverses the
        // natural order.
        switch (variant) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Movie) second).getAdded(), ((Movie) first).getAdded());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Movie) second).getAdded(), ((Movie) first).getAdded());
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Movie) second).getAdded(), ((Movie) first).getAdded());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Series) second).getAdded(), ((Series) first).getAdded());
        }
    }
}
