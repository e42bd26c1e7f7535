/*
 * No-argument action whose effect on the view model is chosen by actionId. Most ids fire one
 * view-model call or flow write and return Unit.INSTANCE. Id 8 launches a coroutine instead. Any
 * id above 8 returns the stored live-format preference.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.iptv.LoadType;

import app.iptv2.IptvViewModel;
import viewmodel.ViewModelCoroutine;


public final class ViewModelAction implements Function0 {
    public final int actionId;
    public final IptvViewModel viewModel;

    public ViewModelAction(IptvViewModel iptvViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = iptvViewModel;
    }

    @Override
    public final Object invoke() {
        IptvViewModel iptvViewModel = this.viewModel;
        // Ids 0 and 1 both clear nowPlayingFlow; ids 3 and 5 both load VOD. PlayerOverlayContent
        // builds this action with id 1.
        switch (this.actionId) {
            case 0:
                iptvViewModel.nowPlayingFlow.setValue(null);
                return Unit.INSTANCE;
            case 1:
                iptvViewModel.nowPlayingFlow.setValue(null);
                return Unit.INSTANCE;
            case 2:
                iptvViewModel.refreshLists();
                return Unit.INSTANCE;
            case 3:
                iptvViewModel.loadSelectedType(LoadType.VOD);
                return Unit.INSTANCE;
            case 4:
                iptvViewModel.loadSelectedType(LoadType.LIVE);
                return Unit.INSTANCE;
            case 5:
                iptvViewModel.loadSelectedType(LoadType.VOD);
                return Unit.INSTANCE;
            case 6:
                iptvViewModel.loadSelectedType(LoadType.SERIES);
                return Unit.INSTANCE;
            case 7:
                iptvViewModel.setStatusMessage("PIN incorreto");
                return Unit.INSTANCE;
            case 8:
                // Launches a new ViewModelCoroutine in the view model scope and returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(iptvViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(iptvViewModel, null));
                return Unit.INSTANCE;
            default:
                // Reads "iptv_live_format" with default "auto"; a null result is also turned into
                // "auto", so a String is always returned here rather than Unit.
                String liveFormat = iptvViewModel.storage.preferences.getString("iptv_live_format", "auto");
                return liveFormat == null ? "auto" : liveFormat;
        }
    }
}
