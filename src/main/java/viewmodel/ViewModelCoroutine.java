package viewmodel;



import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.iptv2.IptvViewModel;

import kotlinx.coroutines.CoroutineScope;


/**
 * Coroutine body that ViewModelAction kind 8 launches in the view model's scope. Nothing constructs
 * kind 8, so what it ran is not visible: it finishes at once.
 */
public final class ViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((ViewModelCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
