/*
 * Coroutine body that copies the current value of the syncing State into the view model's
 * syncingFlow once per launch. create rebuilds the lambda for each continuation with the same view
 * model and State, and invoke runs it at once with Unit.INSTANCE.
 */
package app.ui;



import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import app.iptv2.IptvViewModel;


public final class ViewModelStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((ViewModelStateCollector) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The State must hold a Boolean or null, or the cast throws ClassCastException. Later
        // changes to the State are not copied unless the coroutine runs again.
        this.viewModel.syncingFlow.setValue((Boolean) this.syncing.getValue());
        return Unit.INSTANCE;
    }
}
