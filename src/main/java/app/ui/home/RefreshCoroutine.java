package app.ui.home;

import app.iptv2.IptvViewModel;

import java.util.List;

/**
 * Coroutine body that either restores a saved focus index or clears the index and resets the
 * stream, depending on flagState.
 */
public final class RefreshCoroutine extends A2.k_2 implements K2.p_2 {
    public final IptvViewModel controller;
    public final i0.s_2 player;
    public final R.I0_2 flagState;
    public final R.I0_2 resultState;
    public final R.I0_2 indexState;
    public final R.F0_2 focusRequester;

    public RefreshCoroutine(IptvViewModel iptvViewModel, i0.s_2 focusRequester, R.I0_2 mutableState, R.I0_2 mutableState2, R.I0_2 mutableState3, R.F0_2 intState, y2.e_2 continuation) {
        super(2, continuation);
        this.controller = iptvViewModel;
        this.player = focusRequester;
        this.flagState = mutableState;
        this.resultState = mutableState2;
        this.indexState = mutableState3;
        this.focusRequester = intState;
    }

    @Override
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        return new RefreshCoroutine(this.controller, this.player, this.flagState, this.resultState, this.indexState, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((U2.G_2) obj, (y2.e_2) obj2);
        t2.M_2 unitValue = t2.M_2.a;
        refreshCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        R.T1_2 objectState = this.flagState;
        List list = PlayerScreensKt.aspectModes;
        boolean booleanValue = ((Boolean) objectState.getValue()).booleanValue();
        R.F0_2 intState = this.focusRequester;
        // Flag set: resultState is cleared and focusRequester takes the value in indexState, which
        // must be a non-null Number.
        if (booleanValue) {
            this.resultState.setValue(Boolean.FALSE);
            intState.g(((Number) this.indexState.getValue()).intValue());
        } else {
            // Flag clear: the index becomes -1 before resetStream. Only the following b() call is
            // guarded, so an exception from resetStream escapes.
            intState.g(-1);
            this.controller.resetStream();
            try {
                this.player.b();
            } catch (Exception unused) {
            }
        }
        return t2.M_2.a;
    }
}
