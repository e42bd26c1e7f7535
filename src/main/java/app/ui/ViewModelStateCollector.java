package app.ui;

import A2.k_2;

import K2.p_2;

import R.T0_2;

import U2.G_2;

import app.iptv2.IptvViewModel;

import t2.M_2;

/**
 * Coroutine body that pushes the current syncing state into viewModel.syncingFlow.
 */
public final class ViewModelStateCollector extends k_2 implements p_2 {
    public final T0_2 syncing;
    public final IptvViewModel viewModel;

    public ViewModelStateCollector(IptvViewModel iptvViewModel, T0_2 stateHolder, y2.e_2 continuation) {
        super(2, continuation);
        this.viewModel = iptvViewModel;
        this.syncing = stateHolder;
    }

    @Override
    public final y2.e_2 create(Object value, y2.e_2 continuation) {
        return new ViewModelStateCollector(this.viewModel, this.syncing, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewModelStateCollector) create((G_2) scope, (y2.e_2) continuation)).invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(result);
        // The value is read when the body runs, so a later change to syncing needs another run to
        // reach the flow.
        this.viewModel.syncingFlow.g(null, this.syncing.getValue());
        return M_2.a;
    }
}
