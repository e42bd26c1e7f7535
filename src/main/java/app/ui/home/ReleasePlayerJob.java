package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * One-shot coroutine that requests focus only when shouldFocus is set; otherwise it does nothing.
 */
public final class ReleasePlayerJob extends A2.k_2 implements K2.p_2 {
    public final FocusRequester focusRequester;
    public final boolean shouldFocus;

    public ReleasePlayerJob(boolean shouldFocus, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.shouldFocus = shouldFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleasePlayerJob(this.shouldFocus, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReleasePlayerJob releasePlayerJob = (ReleasePlayerJob) create((CoroutineScope) scope, (Continuation) continuation);
        t2.M_2 unitValue = t2.M_2.a;
        releasePlayerJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        if (this.shouldFocus) {
            try {
                // Any Exception from requestFocus() is swallowed, so the coroutine always completes with Unit
                // instead of failing.
                this.focusRequester.requestFocus();
            } catch (Exception ignored) {
            }
        }
        return t2.M_2.a;
    }
}
