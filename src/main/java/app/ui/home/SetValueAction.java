/*
 * Click callback that writes the captured WatchHistoryItem into a MutableState; both modes do the
 * same thing.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.welnozo.player.data.models.WatchHistoryItem;

public final class SetValueAction implements Function0 {
    public final int mode;
    public final WatchHistoryItem item;
    /**
     * Receives item on each invoke; it is never read here.
     */
    public final androidx.compose.runtime.MutableState state;

    public SetValueAction(WatchHistoryItem item, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Each call writes the same item again, so repeated clicks store the same
                // reference.
                this.state.setValue(this.item);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.item);
                return Unit.INSTANCE;
        }
    }
}
