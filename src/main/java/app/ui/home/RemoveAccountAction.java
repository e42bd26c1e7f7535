package app.ui.home;

import app.iptv.StreamType;
import app.iptv2.IptvViewModel;
import app.iptv2.SectionState;
import app.jobs.NavigationLambda;
import app.storage.ConfigStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Removes the account at index and persists the shortened list. When no accounts remain, it wipes
 * stored data and navigates to the login route.
 */
public final class RemoveAccountAction implements K2.a {
    public final int index;
    public final ConfigStore configStore;
    public final IptvViewModel viewModel;
    public final G1.Q_2 navController;
    public final R.I0_2 accounts;
    public final R.F0_2 selectedAccount;
    public final R.I0_2 pendingRemoval;

    public RemoveAccountAction(int index, ConfigStore configStore, IptvViewModel viewModel, G1.Q_2 navController, R.I0_2 accounts, R.F0_2 selectedAccount, R.I0_2 pendingRemoval) {
        this.index = index;
        this.configStore = configStore;
        this.viewModel = viewModel;
        this.navController = navController;
        this.accounts = accounts;
        this.selectedAccount = selectedAccount;
        this.pendingRemoval = pendingRemoval;
    }

    @Override
    public final Object invoke() {
        R.I0_2 mutableState = this.accounts;
        ArrayList list = kotlin.collections.l_2.h0((List) mutableState.getValue());
        int i = this.index;
        // An out-of-range index changes no account, but pendingRemoval is still cleared below.
        if (i >= 0 && i < list.size()) {
            list.remove(i);
            // The list is saved before the state is updated, so the stored accounts match the new
            // state value.
            this.configStore.saveAccounts(list);
            mutableState.setValue(list);
            R.F0_2 intState = this.selectedAccount;
            // The selection always resets to the first entry, whichever account was removed.
            intState.g(0);
            IptvViewModel iptvViewModel = this.viewModel;
            iptvViewModel.setStatusMessage("Conta removida");
            if (list.isEmpty()) {
                // Last account removed: wipe stored data, reset state and return to login
                ConfigStore configStore = iptvViewModel.storage;
                configStore.preferences.edit().clear().apply();
                configStore.secondaryPreferences.edit().clear().apply();
                Boolean bl = Boolean.FALSE;
                X2.Q_2 stateFlow = iptvViewModel.activatedFlow;
                stateFlow.getClass();
                stateFlow.g(null, bl);
                kotlin.collections.t_2 emptyList = kotlin.collections.t_2.d;
                X2.Q_2 liveFlow = iptvViewModel.liveCategoriesFlow;
                liveFlow.getClass();
                liveFlow.g(null, emptyList);
                X2.Q_2 vodFlow = iptvViewModel.vodCategoriesFlow;
                vodFlow.getClass();
                vodFlow.g(null, emptyList);
                X2.Q_2 seriesFlow = iptvViewModel.seriesCategoriesFlow;
                seriesFlow.getClass();
                seriesFlow.g(null, emptyList);
                StreamType[] types = StreamType.values();
                int capacity;
                // The capacity is z_2.n(types.length) but never below 16. Every StreamType gets a
                // fresh SectionState(null, 3).
                Map state2 = new LinkedHashMap<>((capacity = kotlin.collections.z_2.n(types.length)) < 16 ? 16 : capacity);
                int length = types.length;
                for (int k = 0; k < length; k++) {
                    state2.put(types[k], new SectionState(null, 3));
                }
                X2.Q_2 stateFlow2 = iptvViewModel.categoryStatesFlow;
                stateFlow2.getClass();
                stateFlow2.g(null, state2);
                NavigationLambda action = new NavigationLambda(4);
                G1.Q_2 navController = this.navController;
                navController.getClass();
                G1.Q_2.l(navController, "login", G1.h_2.f(action), 4);
            }
        }
        // This runs on every path, so pendingRemoval is null after each call, whether or not an
        // account was removed.
        this.pendingRemoval.setValue(null);
        return t2.M_2.a;
    }
}
