package app.ui;

import A2.k_2;

import K2.p_2;

import kotlinx.coroutines.CoroutineScope;

import com.welnozo.player.MainActivity;

import app.iptv2.IptvViewModel;

import t2.M_2;

/**
 * Coroutine body that stores viewModel as the activity's viewModel, then completes without
 * suspending.
 */
public final class PlayerAttachCollector extends k_2 implements p_2 {
    public final MainActivity activity;
    public final IptvViewModel viewModel;

    public PlayerAttachCollector(MainActivity mainActivity, IptvViewModel iptvViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.viewModel = iptvViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PlayerAttachCollector(this.activity, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayerAttachCollector) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body runs straight through and always returns M_2.a.
        h0.f_2.r(result);
        this.activity.setViewModel(this.viewModel);
        return M_2.a;
    }
}
