package viewmodel;

import A2.k_2;

import K2.p_2;

import app.iptv2.IptvViewModel;

import kotlinx.coroutines.CoroutineScope;

import t2.M_2;

/**
 * Coroutine body that ViewModelAction kind 8 launches in the view model's scope. Nothing constructs
 * kind 8, so what it ran is not visible: it finishes at once.
 */
public final class ViewModelCoroutine extends k_2 implements p_2 {
    public final IptvViewModel viewModel;

    public ViewModelCoroutine(IptvViewModel iptvViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = iptvViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ViewModelCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewModelCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        return M_2.a;
    }
}
