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
    public final R.I0_2 dialogState;

    public HistoryItemMenuContent(IptvViewModel viewModel, WatchHistoryItem item, R.I0_2 dialogState, int variant) {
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
                    R.t_2 composer = (R.t_2) composerArg;
                    // When the low two bits of the flags equal 2 and composer.t() returns true,
                    // only composer.x() runs and no button is emitted.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.t()) {
                        composer.x();
                    } else {
                        composer.K(1068688881);
                        IptvViewModel viewModel = this.viewModel;
                        boolean modelChanged = composer.k(viewModel);
                        WatchHistoryItem item = this.item;
                        // The non-short-circuit | keeps composer.J(item) running even after
                        // composer.k(viewModel) has already returned true.
                        boolean invalid = modelChanged | composer.J(item);
                        // Reuse the remembered click handler unless its inputs changed
                        Object remembered = composer.f();
                        // The handler is rebuilt when viewModel or item changed, or when the
                        // remembered slot holds R.s_2.a. Otherwise the stored instance is reused.
                        if (invalid || remembered == R.s_2.a) {
                            remembered = new RemoveHistoryAction(viewModel, item, dialogState, 0);
                            composer.D(remembered);
                        }
                        K2.a onClick = (K2.a) remembered;
                        // Closes the group opened by composer.K above. It must stay paired with
                        // it.
                        composer.C();
                        androidx.compose.material3.v0_2.f(onClick, null, false, null, null, null,
                                RemoveButtonLabel.content, composer, 805306368, 510);
                    }
                    return t2.M_2.a;
                }
            default:
                {
                    R.t_2 composer = (R.t_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.t()) {
                        composer.x();
                    } else {
                        composer.K(119731525);
                        IptvViewModel viewModel = this.viewModel;
                        boolean modelChanged = composer.k(viewModel);
                        WatchHistoryItem item = this.item;
                        boolean invalid = modelChanged | composer.J(item);
                        Object remembered = composer.f();
                        if (invalid || remembered == R.s_2.a) {
                            remembered = new RemoveHistoryAction(viewModel, item, dialogState, 1);
                            composer.D(remembered);
                        }
                        K2.a onClick = (K2.a) remembered;
                        composer.C();
                        androidx.compose.material3.v0_2.f(onClick, null, false, null, null, null,
                                ConfirmRemoveButtonLabel.content, composer, 805306368, 510);
                    }
                    return t2.M_2.a;
                }
        }
    }
}
