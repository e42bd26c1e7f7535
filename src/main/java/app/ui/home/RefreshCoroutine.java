package app.ui.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.iptv2.IptvViewModel;

import java.util.List;

/**
 * Coroutine body that either restores a saved focus index or clears the index and resets the
 * stream, depending on flagState.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IptvViewModel controller;
    public final FocusRequester player;
    public final MutableState flagState;
    public final MutableState resultState;
    public final MutableState indexState;
    public final MutableIntState focusRequester;

    public RefreshCoroutine(IptvViewModel iptvViewModel, FocusRequester focusRequester, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState intState, Continuation continuation) {
        super(2, continuation);
        this.controller = iptvViewModel;
        this.player = focusRequester;
        this.flagState = mutableState;
        this.resultState = mutableState2;
        this.indexState = mutableState3;
        this.focusRequester = intState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.controller, this.player, this.flagState, this.resultState, this.indexState, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State objectState = this.flagState;
        List list = PlayerScreensKt.getAspectModes();
        boolean booleanValue = ((Boolean) objectState.getValue()).booleanValue();
        MutableIntState intState = this.focusRequester;
        // Flag set: resultState is cleared and focusRequester takes the value in indexState, which
        // must be a non-null Number.
        if (booleanValue) {
            this.resultState.setValue(Boolean.FALSE);
            intState.setIntValue(((Number) this.indexState.getValue()).intValue());
        } else {
            // Flag clear: the index becomes -1 before resetStream. Only the following b() call is
            // guarded, so an exception from resetStream escapes.
            intState.setIntValue(-1);
            this.controller.resetStream();
            try {
                this.player.requestFocus();
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
