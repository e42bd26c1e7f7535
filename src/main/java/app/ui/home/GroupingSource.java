/*
 * Adapts a list of channels, movies or series to Kotlin's Grouping, keying each element by its
 * group title so that Grouping operations such as eachCount group by that title. kind picks the
 * element type keyOf casts to.
 */
package app.ui.home;

import com.welnozo.player.data.models.Channel;
import com.welnozo.player.data.models.Movie;
import com.welnozo.player.data.models.Series;

import java.util.Iterator;
import java.util.List;

public final class GroupingSource implements kotlin.collections.Grouping {
    public final int kind;
    public final List items;

    public GroupingSource(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final String keyOf(Object item) {
        // kind 0 means Channel, 1 means Movie and any other value means Series; an element of the
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return ((Channel) item).getGroupTitle();
            case 1:
                return ((Movie) item).getGroupTitle();
            default:
                return ((Series) item).getGroupTitle();
        }
    }

    @Override
    public final Iterator sourceIterator() {
        switch (kind) {
            case 0:
                return this.items.iterator();
            case 1:
                return this.items.iterator();
            default:
                return this.items.iterator();
        }
    }
}
