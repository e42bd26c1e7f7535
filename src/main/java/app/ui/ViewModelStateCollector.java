package app.ui;

import A2.k_2;

import K2.p_2;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import app.iptv2.IptvViewModel;

import t2.M_2;

/**
 * Coroutine body that pushes the current syncing state into viewModel.syncingFlow.
 */
public final class ViewModelStateCollector extends k_2 implements p_2 {
    public final State syncing;
    public final IptvViewModel viewModel;

    public ViewModelStateCollector(IptvViewModel iptvViewModel, State stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = iptvViewModel;
        this.syncing = stateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ViewModelStateCollector(this.viewModel, this.syncing, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewModelStateCollector) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        // The value is read when the body runs, so a later change to syncing needs another run to
        // reach the flow.
        this.viewModel.syncingFlow.setValue((Boolean) this.syncing.getValue());
        return M_2.a;
    }
}
