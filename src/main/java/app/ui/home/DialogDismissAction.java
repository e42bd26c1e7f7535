/*
 * Runs one of nine actions chosen by actionType on two shared MutableState holders, visible and
 * pendingCallback, whose contents differ by case. Cases 0, 2 and 7 set the shown flag to false,
 * run any stored Function0 and then clear the slot. Cases 1, 3 and default set the flag to false
 * and clear the slot without running it. Cases 4 to 6 work on player-related state instead.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.stream.PlaybackController;
import java.util.List;

public final class DialogDismissAction implements Function0 {
    private final int actionType;
    private final androidx.compose.runtime.MutableState visible;
    private final androidx.compose.runtime.MutableState pendingCallback;

    public DialogDismissAction(androidx.compose.runtime.MutableState visible, androidx.compose.runtime.MutableState pendingCallback, int actionType) {
        this.actionType = actionType;
        this.visible = visible;
        this.pendingCallback = pendingCallback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState pending = this.pendingCallback;
        androidx.compose.runtime.MutableState shown = this.visible;
        // In cases 0, 2 and 7 the callback is read and run before pending is set to null. Any
        // value the callback itself writes to pending is therefore overwritten by that null.
        switch (this.actionType) {
            case 0:
                shown.setValue(false);
                Function0 action = (Function0) pending.getValue();
                if (action != null) {
                    action.invoke();
                }
                pending.setValue(null);
                break;
            case 1:
                ChannelComponentsKt.setFlagState(shown, false);
                pending.setValue(null);
                break;
            case 2:
                MovieScreenComposables.setFlag(shown, false);
                Function0 action2 = (Function0) pending.getValue();
                if (action2 != null) {
                    action2.invoke();
                }
                pending.setValue(null);
                break;
            case 3:
                MovieScreenComposables.setFlag(shown, false);
                pending.setValue(null);
                break;
            // Pending holds a Boolean here, not a Function0, and it is flipped only while shown is
            // not in the expanded state.
            case 4:
                if (!PlayerScreensKt.isExpandedState(shown)) {
                    pending.setValue(!PlayerScreensKt.isActiveState(pending));
                }
                break;
            // Shown must hold a PlaybackController or the cast throws. isPlaying() is read after
            // togglePlayPause(), so pending gets the inverse of the state the toggle left behind.
            case 5:
                List list = PlayerScreensKt.getAspectModes();
                ((PlaybackController) shown.getValue()).togglePlayPause();
                pending.setValue(!((PlaybackController) shown.getValue()).isPlaying());
                break;
            case 6:
                PlayerScreensKt.setExpandedState(shown, false);
                PlayerScreensKt.setOnState(pending, true);
                break;
            case 7:
                SeriesScreenKt.setFlag(shown, false);
                Function0 action3 = (Function0) pending.getValue();
                if (action3 != null) {
                    action3.invoke();
                }
                pending.setValue(null);
                break;
            // Default covers 8 and every other value, including negative ones.
            default:
                SeriesScreenKt.setFlag(shown, false);
                pending.setValue(null);
                break;
        }
        return unit;
    }
}
