/*
 * Moves focus to a captured FocusRequester when its flag was set at construction, run as a
 * coroutine body. create copies the two fields into a new instance, and invoke runs that
 * instance's invokeSuspend immediately. The body never suspends, so the focus call finishes before
 * invoke returns.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

public final class ReleasePlayerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;
    public final boolean shouldFocus;

    public ReleasePlayerTask(boolean shouldFocus, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.shouldFocus = shouldFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument plays no part; only shouldFocus and focusRequester carry over to the
        // copy.
        return new ReleasePlayerTask(this.shouldFocus, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReleasePlayerTask releasePlayerTask = (ReleasePlayerTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        releasePlayerTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here; invoke always passes Unit, so this check passes on
        // that path.
        ResultKt.throwOnFailure(result);
        // When shouldFocus is false, the body does nothing but return Unit.
        if (this.shouldFocus) {
            try {
                // Exceptions from requestFocus() are caught and dropped, so a failed focus request never ends
                // this coroutine with an error.
                this.focusRequester.requestFocus();
            } catch (Exception ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
