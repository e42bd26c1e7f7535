package app.ui.home;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * One-shot coroutine. create() copies shouldFocus and focusRequester into a fresh instance bound
 * to the new continuation.
 */
public final class ReleasePlayerTask extends A2.k_2 implements K2.p_2 {
    public final FocusRequester focusRequester;
    public final boolean shouldFocus;

    public ReleasePlayerTask(boolean shouldFocus, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.shouldFocus = shouldFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleasePlayerTask(this.shouldFocus, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReleasePlayerTask releasePlayerTask = (ReleasePlayerTask) create((CoroutineScope) scope, (Continuation) continuation);
        t2.M_2 unitValue = t2.M_2.a;
        releasePlayerTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.f_2.r(result);
        if (this.shouldFocus) {
            try {
                // Exceptions from requestFocus() are caught and dropped, so a failed focus request never ends
                // this coroutine with an error.
                this.focusRequester.requestFocus();
            } catch (Exception ignored) {
            }
        }
        return t2.M_2.a;
    }
}
