package app.ui.home;

import app.iptv2.IptvViewModel;
import com.welnozo.player.data.models.WatchHistoryItem;

/**
 * Builds the remove button for a history item. Variant 0 uses RemoveButtonLabel and
 * RemoveHistoryAction variant 0. Every other variant uses ConfirmRemoveButtonLabel and variant 1.
 */
public final class HistoryItemMenuContent implements K2.p_2 {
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
                        // remembered slot holds R.s_2.a. Otherwise the stored instance is reused.
                        if (invalid || remembered == R.s_2.a) {
                            remembered = new RemoveHistoryAction(viewModel, item, dialogState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        K2.a onClick = (K2.a) remembered;
                        // Closes the group opened by composer.startReplaceGroup above. It must stay paired with
                        // it.
                        composer.endReplaceGroup();
                        androidx.compose.material3.v0_2.f(onClick, null, false, null, null, null,
                                RemoveButtonLabel.content, composer, 805306368, 510);
                    }
                    return t2.M_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(119731525);
                        IptvViewModel viewModel = this.viewModel;
                        boolean modelChanged = composer.changedInstance(viewModel);
                        WatchHistoryItem item = this.item;
                        boolean invalid = modelChanged | composer.changed(item);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == R.s_2.a) {
                            remembered = new RemoveHistoryAction(viewModel, item, dialogState, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        K2.a onClick = (K2.a) remembered;
                        composer.endReplaceGroup();
                        androidx.compose.material3.v0_2.f(onClick, null, false, null, null, null,
                                ConfirmRemoveButtonLabel.content, composer, 805306368, 510);
                    }
                    return t2.M_2.a;
                }
        }
    }
}
