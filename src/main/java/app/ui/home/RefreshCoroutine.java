/*
 * Coroutine body that acts on a boolean flag state when launched. With the flag set, it clears
 * resultState and copies an index from indexState into focusedIndex. With the flag clear, it
 * resets focusedIndex to -1, calls the view model's resetStream and requests focus on
 * focusRequester. invoke runs the body once, straight through, because it never suspends.
 */
package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.iptv2.IptvViewModel;


public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IptvViewModel viewModel;
    public final FocusRequester focusRequester;
    /**
     * Must hold a non-null Boolean; it is unboxed outside any try, so a null value throws
     * NullPointerException.
     */
    public final MutableState flagState;
    public final MutableState resultState;
    public final MutableState indexState;
    public final MutableIntState focusedIndex;

    public RefreshCoroutine(IptvViewModel viewModel, FocusRequester focusRequester, MutableState flagState, MutableState resultState, MutableState indexState, MutableIntState focusedIndex, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.focusRequester = focusRequester;
        this.flagState = flagState;
        this.resultState = resultState;
        this.indexState = indexState;
        this.focusedIndex = focusedIndex;
    }

    /**
     * Builds a fresh instance with the same captured view model, requester and states; the value
     * argument is unused.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, this.focusRequester, this.flagState, this.resultState, this.indexState, this.focusedIndex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        // The body runs synchronously, and invoke always returns Unit whatever invokeSuspend
        // returns.
        refreshCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        State flagState = this.flagState;
        // flagState is read once and never written here; only resultState and focusedIndex change
        // in the set branch.
        boolean flagSet = ((Boolean) flagState.getValue()).booleanValue();
        MutableIntState focusedIndex = this.focusedIndex;
        // Flag set: resultState is cleared and focusedIndex takes the value in indexState, which
        // must be a non-null Number.
        if (flagSet) {
            this.resultState.setValue(Boolean.FALSE);
            focusedIndex.setIntValue(((Number) this.indexState.getValue()).intValue());
        } else {
            // Flag clear: the index becomes -1 before resetStream. Only the following requestFocus() call is
            // guarded, so an exception from resetStream escapes.
            focusedIndex.setIntValue(-1);
            this.viewModel.resetStream();
            try {
                this.focusRequester.requestFocus();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
