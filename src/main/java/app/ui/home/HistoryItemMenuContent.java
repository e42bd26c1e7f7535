/*
 * Draws one of two buttons for a watch-history entry, chosen by variant: variant 0 uses
 * RemoveButtonLabel.content and any other value uses ConfirmRemoveButtonLabel.content. Both paths
 * follow the same pattern: skip when the composer allows it, otherwise open a replace group,
 * remember a RemoveHistoryAction keyed on the view model and item, close the group and hand the
 * remembered handler to androidx.compose.material3.v0_2.f. The dialogState MutableState goes to
 * the action, which sets it to null when run.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.WatchHistoryItem;

public final class HistoryItemMenuContent implements Function2 {
    /**
     * 0 selects the plain remove button and every other value the confirm button; the same value
     * is forwarded to RemoveHistoryAction.
     */
    public final int variant;
    public final IptvViewModel viewModel;
    public final WatchHistoryItem item;
    public final androidx.compose.runtime.MutableState dialogState;

    public HistoryItemMenuContent(IptvViewModel viewModel, WatchHistoryItem item, androidx.compose.runtime.MutableState dialogState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.item = item;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // When the low two bits of the flags equal 2 and composer.getSkipping() returns true,
                    // only composer.skipToGroupEnd() runs and no button is emitted.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The group key differs from the one in the default branch and must stay
                        // constant across recompositions for rememberedValue to find the earlier
                        // handler.
                        composer.startReplaceGroup(1068688881);
                        IptvViewModel viewModel = this.viewModel;
                        boolean modelChanged = composer.changedInstance(viewModel);
                        WatchHistoryItem item = this.item;
                        // The non-short-circuit | keeps composer.changed(item) running even after
                        // composer.changedInstance(viewModel) has already returned true.
                        boolean invalid = modelChanged | composer.changed(item);
                        // Reuse the remembered click handler unless its inputs changed
                        Object remembered = composer.rememberedValue();
                        // The handler is rebuilt when viewModel or item changed, or when the
                        // remembered slot holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // Passing 0 selects RemoveHistoryAction's first branch.
                            remembered = new RemoveHistoryAction(viewModel, item, dialogState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // Closes the group opened by composer.startReplaceGroup above. It must stay paired with
                        // it.
                        composer.endReplaceGroup();
                        androidx.compose.material3.v0_2.f(onClick, null, false, null, null, null,
                                RemoveButtonLabel.content, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Same skip test as the variant 0 branch.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(119731525);
                        IptvViewModel viewModel = this.viewModel;
                        boolean modelChanged = composer.changedInstance(viewModel);
                        WatchHistoryItem item = this.item;
                        boolean invalid = modelChanged | composer.changed(item);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // Passing 1 sends RemoveHistoryAction to its default branch, which
                            // runs the same steps as its first branch.
                            remembered = new RemoveHistoryAction(viewModel, item, dialogState, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        androidx.compose.material3.v0_2.f(onClick, null, false, null, null, null,
                                ConfirmRemoveButtonLabel.content, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
