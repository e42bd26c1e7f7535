/*
 * Coroutine body that passes the captured enabled flag to the activity's setPipEnabled and ends
 * without suspending. create copies the activity and flag into a fresh instance bound to the new
 * continuation and ignores its value argument. invoke builds that instance and runs invokeSuspend
 * with Unit.INSTANCE.
 */
package app.ui;



import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.welnozo.player.MainActivity;


public final class ActivityFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean enabled;

    public ActivityFlagCollector(MainActivity mainActivity, boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ActivityFlagCollector(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityFlagCollector) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the activity is touched, so setPipEnabled is then
        // not called.
        ResultKt.throwOnFailure(result);
        this.activity.setPipEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
