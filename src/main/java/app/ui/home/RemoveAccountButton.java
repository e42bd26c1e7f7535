/*
 * Rebuilds its click action only when the index or one of the three compared objects changes;
 * otherwise it reuses the remembered action across recompositions. The label passed to v0_2.f is
 * AccountDialogLabels.confirmLabel.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;
import app.cache.ConfigStore;

/**
 * Confirm button for removing one account. The remembered RemoveAccountAction is passed as the
 * action to TextButton (v0_2.f).
 */
public final class RemoveAccountButton implements Function2 {
    public final int index;
    public final ConfigStore configStore;
    public final IptvViewModel viewModel;
    public final androidx.navigation.NavHostController navController;
    public final androidx.compose.runtime.MutableState accounts;
    public final androidx.compose.runtime.MutableIntState selectedAccount;
    public final androidx.compose.runtime.MutableState pendingRemoval;

    public RemoveAccountButton(int index, ConfigStore configStore, IptvViewModel viewModel, androidx.navigation.NavHostController navController, androidx.compose.runtime.MutableState accounts, androidx.compose.runtime.MutableIntState selectedAccount, androidx.compose.runtime.MutableState pendingRemoval) {
        this.index = index;
        this.configStore = configStore;
        this.viewModel = viewModel;
        this.navController = navController;
        this.accounts = accounts;
        this.selectedAccount = selectedAccount;
        this.pendingRemoval = pendingRemoval;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // When the skip branch runs, no group is started and the remembered action is left
        // untouched.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1252938231);
            // The non-short-circuit | makes every changed() and changedInstance() call run on each
            // pass. Each call also records its value in the composer, so skipping one would shift
            // the slots used by the calls after it.
            boolean changed = composer.changed(this.index) | composer.changedInstance(this.configStore);
            IptvViewModel viewModel = this.viewModel;
            // Only index, configStore, viewModel and navController are compared; accounts,
            // selectedAccount and pendingRemoval are captured but not checked.
            boolean anyChanged = changed | composer.changedInstance(viewModel) | composer.changedInstance(this.navController);
            Object remembered = composer.rememberedValue();
            // A new action is built when any compared value changed or rememberedValue() still returns the
            // Composer.Companion.getEmpty() sentinel.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new RemoveAccountAction(this.index, this.configStore, viewModel, this.navController, this.accounts, this.selectedAccount, this.pendingRemoval);
                composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceGroup();
            androidx.compose.material3.v0_2.f(action, null, false, null, null, null, AccountDialogLabels.confirmLabel, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
