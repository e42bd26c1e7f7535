/*
 * Coroutine lambda that hands a captured IptvViewModel to MainActivity when it runs. For each
 * continuation, create builds a new instance holding the same activity and view model and ignores
 * its value argument. invoke casts its two arguments, creates that instance and runs its body at
 * once with Unit.INSTANCE.
 */
package app.ui;



import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.welnozo.player.MainActivity;

import app.iptv2.IptvViewModel;


/**
 * Coroutine body that stores viewModel as the activity's viewModel, then completes without
 * suspending.
 */
public final class PlayerAttachCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((PlayerAttachCollector) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body runs straight through and always returns Unit.INSTANCE.
        ResultKt.throwOnFailure(result);
        // throwOnFailure runs first, so a failed resume result is rethrown and setViewModel is
        // then not called.
        this.activity.setViewModel(this.viewModel);
        return Unit.INSTANCE;
    }
}
