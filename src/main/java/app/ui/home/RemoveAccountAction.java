/*
 * Removes the account at a fixed index from the account list, saves and publishes the shorter
 * list, resets the selection to the first entry and posts a status message. When that leaves no
 * accounts, it also clears both preference stores reached through the view model, empties the
 * category flows, resets the section states and navigates to the login route. In every case it
 * finishes by setting pendingRemoval to null, and this also runs when the index is out of range.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.iptv.LoadType;
import app.iptv2.IptvViewModel;
import app.iptv2.SectionState;
import app.jobs.y_2;
import app.cache.ConfigStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RemoveAccountAction implements Function0 {
    public final int index;
    public final ConfigStore configStore;
    public final IptvViewModel viewModel;
    public final androidx.navigation.NavHostController navController;
    public final androidx.compose.runtime.MutableState accounts;
    public final androidx.compose.runtime.MutableIntState selectedAccount;
    public final androidx.compose.runtime.MutableState pendingRemoval;

    public RemoveAccountAction(int index, ConfigStore configStore, IptvViewModel viewModel, androidx.navigation.NavHostController navController, androidx.compose.runtime.MutableState accounts, androidx.compose.runtime.MutableIntState selectedAccount, androidx.compose.runtime.MutableState pendingRemoval) {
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
        androidx.compose.runtime.MutableState accountsState = this.accounts;
        // Works on a copy, so the list held in state is not changed in place; setValue below then
        // publishes a new list object.
        ArrayList list = new ArrayList((List) accountsState.getValue());
        int index = this.index;
        // Example: with three accounts and index 1, the list drops to two entries, which are saved
        // and published; with index 3 the whole block is skipped.
        if (index >= 0 && index < list.size()) {
            list.remove(index);
            this.configStore.saveAccounts(list);
            accountsState.setValue(list);
            androidx.compose.runtime.MutableIntState selectedAccount = this.selectedAccount;
            // Selection goes to 0 on every removal, even when the removed account was not the
            // selected one.
            selectedAccount.setIntValue(0);
            IptvViewModel viewModel = this.viewModel;
            viewModel.setStatusMessage("Conta removida");
            if (list.isEmpty()) {
                // Last account removed: wipe stored data, reset state and return to login
                ConfigStore configStore = viewModel.storage;
                configStore.preferences.edit().clear().apply();
                configStore.secondaryPreferences.edit().clear().apply();
                Boolean falseValue = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow activatedFlow = viewModel.activatedFlow;
                // Each getClass() call in this block only forces a null check, so a null flow or
                // controller throws NullPointerException before its setValue or navigate.
                activatedFlow.getClass();
                activatedFlow.setValue(falseValue);
                List emptyList = kotlin.collections.CollectionsKt.emptyList();
                kotlinx.coroutines.flow.MutableStateFlow liveFlow = viewModel.getLiveCategoriesFlow();
                liveFlow.getClass();
                liveFlow.setValue(emptyList);
                kotlinx.coroutines.flow.MutableStateFlow vodFlow = viewModel.getMoviesFlow();
                vodFlow.getClass();
                vodFlow.setValue(emptyList);
                kotlinx.coroutines.flow.MutableStateFlow seriesFlow = viewModel.getSeriesCategoriesFlow();
                seriesFlow.getClass();
                seriesFlow.setValue(emptyList);
                // Example: three LoadType constants give a mapCapacity of 5, which is raised to
                // 16. The LinkedHashMap then keeps the constants in declaration order.
                LoadType[] types = LoadType.values();
                int capacity;
                // The capacity is mapCapacity(types.length) but never below 16. Every LoadType gets a
                // fresh SectionState().
                Map sectionStates = new LinkedHashMap<>((capacity = kotlin.collections.MapsKt.mapCapacity(types.length)) < 16 ? 16 : capacity);
                int length = types.length;
                for (int k = 0; k < length; k++) {
                    sectionStates.put(types[k], new SectionState());
                }
                kotlinx.coroutines.flow.MutableStateFlow categoryStatesFlow = viewModel.getCategoryStatesFlow();
                categoryStatesFlow.getClass();
                categoryStatesFlow.setValue(sectionStates);
                y_2 action = new y_2(4);
                androidx.navigation.NavHostController navController = this.navController;
                navController.getClass();
                // navigate comes last in this block, after every flow has been reset; its options
                // are built by G1.h_2.f from y_2(4).
                navController.navigate("login", G1.h_2.f(action));
            }
        }
        this.pendingRemoval.setValue(null);
        return Unit.INSTANCE;
    }
}
