package app.ui;

import A2.k_2;

import K2.p_2;

import kotlinx.coroutines.CoroutineScope;

import com.welnozo.player.MainActivity;

import t2.M_2;

/**
 * Coroutine body that copies enabled into the activity's pipEnabled field; it never suspends.
 */
public final class ActivityFlagCollector extends k_2 implements p_2 {
    public final MainActivity activity;
    public final boolean enabled;

    public ActivityFlagCollector(MainActivity mainActivity, boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance carrying the same activity and flag; value is ignored.
        return new ActivityFlagCollector(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityFlagCollector) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        this.activity.setPipEnabled(this.enabled);
        return M_2.a;
    }
}
