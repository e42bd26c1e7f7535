/*
 * Click handler that removes a watch-history entry: it passes the item's content id to the view
 * model, sets the dialog state to null and posts the status message "Removido do historico". Both
 * variants run these three steps in the same order.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.WatchHistoryItem;

public final class RemoveHistoryAction implements Function0 {
    /**
     * HistoryItemMenuContent passes 0 or 1; every value leads to the same steps.
     */
    public final int variant;
    public final IptvViewModel viewModel;
    public final WatchHistoryItem item;
    public final androidx.compose.runtime.MutableState dialogState;

    public RemoveHistoryAction(IptvViewModel viewModel, WatchHistoryItem item, androidx.compose.runtime.MutableState dialogState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.item = item;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String contentId = item.getContentId();
                    IptvViewModel viewModel = this.viewModel;
                    viewModel.removeFromWatchHistory(contentId);
                    // The dialog state is cleared only after removeFromWatchHistory returns, so if
                    // that call throws, the state keeps its item and no status message is posted.
                    dialogState.setValue(null);
                    viewModel.setStatusMessage("Removido do historico");
                    return Unit.INSTANCE;
                }
            default:
                {
                    String contentId = item.getContentId();
                    IptvViewModel viewModel = this.viewModel;
                    viewModel.removeFromWatchHistory(contentId);
                    dialogState.setValue(null);
                    viewModel.setStatusMessage("Removido do historico");
                    return Unit.INSTANCE;
                }
        }
    }
}
