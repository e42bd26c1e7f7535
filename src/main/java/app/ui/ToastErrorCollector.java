/*
 * Coroutine body that shows the current error message as a short toast and then clears the view
 * model's statusMessageFlow. It reads errorMessage once per run, so it shows at most one toast per
 * launch. create and invoke rebuild the lambda with the same captured State, activity and view
 * model for each continuation.
 */
package app.ui;



import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import android.widget.Toast;

import com.welnozo.player.MainActivity;

import app.iptv2.IptvViewModel;


public final class ToastErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final State errorMessage;
    public final IptvViewModel viewModel;

    public ToastErrorCollector(State errorMessage, MainActivity mainActivity, IptvViewModel iptvViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.errorMessage = errorMessage;
        this.activity = mainActivity;
        this.viewModel = iptvViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ToastErrorCollector(this.errorMessage, this.activity, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToastErrorCollector) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The State value must be a String or null; any other type fails this cast with
        // ClassCastException.
        String message = (String) this.errorMessage.getValue();
        // On null neither the toast nor the reset happens, so statusMessageFlow keeps its value.
        if (message != null) {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
            // Cleared only after show() returns.
            this.viewModel.statusMessageFlow.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
