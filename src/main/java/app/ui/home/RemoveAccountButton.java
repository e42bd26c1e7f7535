package app.ui.home;

import app.iptv2.IptvViewModel;
import app.storage.ConfigStore;

/**
 * Confirm button for removing one account. The remembered RemoveAccountAction is passed as the
 * action to v0_2.f.
 */
public final class RemoveAccountButton implements K2.p_2 {
    public final int index;
    public final ConfigStore configStore;
    public final IptvViewModel viewModel;
    public final G1.Q_2 navController;
    public final R.I0_2 accounts;
    public final R.F0_2 selectedAccount;
    public final R.I0_2 pendingRemoval;

    public RemoveAccountButton(int index, ConfigStore configStore, IptvViewModel viewModel, G1.Q_2 navController, R.I0_2 accounts, R.F0_2 selectedAccount, R.I0_2 pendingRemoval) {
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
        R.t_2 composable = (R.t_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composable.t()) {
            composable.x();
        } else {
            composable.K(-1252938231);
            // Only index, configStore, viewModel and navController are compared. accounts,
            // selectedAccount and pendingRemoval are not, so the action keeps the state holders it
            // was built with.
            boolean changed = composable.h(this.index) | composable.k(this.configStore);
            IptvViewModel iptvViewModel = this.viewModel;
            boolean anyChanged = changed | composable.k(iptvViewModel) | composable.k(this.navController);
            Object remembered = composable.f();
            // A new action is built when any compared value changed or f() still returns the
            // R.s_2.a sentinel.
            if (anyChanged || remembered == R.s_2.a) {
                remembered = new RemoveAccountAction(this.index, this.configStore, iptvViewModel, this.navController, this.accounts, this.selectedAccount, this.pendingRemoval);
                composable.D(remembered);
            }
            K2.a action = (K2.a) remembered;
            composable.C();
            androidx.compose.material3.v0_2.f(action, null, false, null, null, null, AccountDialogLabels.confirmLabel, composable, 805306368, 510);
        }
        return t2.M_2.a;
    }
}
