package app.ui.home;

import java.util.List;

/**
 * Coroutine body that calls b() on one of two players unless type is exactly "live".
 */
public final class LiveStopCoroutine extends A2.k_2 implements K2.p_2 {
    public final String type;
    public final i0.s_2 player;
    public final i0.s_2 fallbackPlayer;
    public final R.I0_2 liveState;

    public LiveStopCoroutine(String str, i0.s_2 focusRequester, i0.s_2 focusRequester2, R.I0_2 mutableState, y2.e_2 continuation) {
        super(2, continuation);
        this.type = str;
        this.player = focusRequester;
        this.fallbackPlayer = focusRequester2;
        this.liveState = mutableState;
    }

    @Override
    public final y2.e_2 create(Object obj, y2.e_2 continuation) {
        return new LiveStopCoroutine(this.type, this.player, this.fallbackPlayer, this.liveState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LiveStopCoroutine liveStopCoroutine = (LiveStopCoroutine) create((U2.G_2) obj, (y2.e_2) obj2);
        t2.M_2 unitValue = t2.M_2.a;
        liveStopCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean booleanValue;
        z2.a coroutineSingletons = z2.a.COROUTINE_SUSPENDED;
        h0.f_2.r(obj);
        // The match is case-sensitive. A null type throws NullPointerException here.
        if (!this.type.equals("live")) {
            R.T1_2 objectState = this.liveState;
            List list = PlayerScreensKt.aspectModes;
            // Unboxing happens outside the try, so liveState must hold a non-null Boolean. True
            // selects player and false selects fallbackPlayer.
            booleanValue = ((Boolean) objectState.getValue()).booleanValue();
            // Exceptions from b() are ignored, so the coroutine completes either way.
            try {
                if (booleanValue) {
                    this.player.b();
                } else {
                    this.fallbackPlayer.b();
                }
            } catch (Exception unused) {
            }
        }
        return t2.M_2.a;
    }
}
