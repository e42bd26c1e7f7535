/*
 * Captures the arguments of a WatchHistoryCard call: the item, its selection flag and both
 * callbacks. When invoked with a composer, it makes that call again with them.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welnozo.player.data.models.WatchHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistoryRouteContent implements Function2 {
    public final WatchHistoryItem historyItem;
    public final boolean isSelected;
    public final Function0 onPlay;
    public final Function0 onRemove;

    public HistoryRouteContent(WatchHistoryItem historyItem, boolean isSelected, Function0 onPlay, Function0 onRemove, int changedFlags) {
        this.historyItem = historyItem;
        this.isSelected = isSelected;
        this.onPlay = onPlay;
        this.onRemove = onRemove;
    }

    @Override
    public Object invoke(Object composer, Object changedObject) {
        ((Integer) changedObject).getClass();
        // The incoming changed value is only cast and null-checked; the flags passed on are
        // derived from the constant 1 rather than from that argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 action = this.onPlay;
        Function0 action2 = this.onRemove;
        MovieScreenComposables.WatchHistoryCard(this.historyItem, this.isSelected, action, action2, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
