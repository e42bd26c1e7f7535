package app.compose;

import G1.Q_2;

import R.F0_2;
import R.I0_2;

import com.welnozo.player.data.models.Account;

import app.ui.home.PlayerScreensKt;

import java.util.List;

import t2.M_2;

import app.iptv2.IptvViewModel;

/**
 * Kind-dispatched action. value and target are untyped and each case casts them, so a pair that
 * does not fit its kind throws ClassCastException.
 */
public final class ActionLambda implements K2.a {
    public final int kind;
    public final Object value;
    public final Object target;

    /**
     * This constructor fixes kind 1 and takes (value, target), the reverse of the general
     * constructor's argument order.
     */
    public ActionLambda(K2.a value, F0_2 target) {
        this.kind = 1;
        this.value = value;
        this.target = target;
    }

    @Override // K2.a
    public final Object invoke() {
        M_2 unit = M_2.a;
        Object value = this.value;
        Object target = this.target;
        switch (this.kind) {
            // The flag is set before the callback, so it already reads true while the callback
            // runs.
            case 0:
                ((IptvViewModel) target).isRefreshing = true;
                ((K2.a) value).invoke();
                return unit;
            case 1: {
                F0_2 counter = (F0_2) target;
                // Counts down and fires only at 1 or below. Starting at 3, presses one and two set
                // 2 and 1, and press three invokes the action.
                if (counter.j() > 1) {
                    counter.g(counter.j() - 1);
                } else {
                    ((K2.a) value).invoke();
                }
                return unit;
            }
            case 2:
                ((I0_2) value).setValue((Account) target);
                return unit;
            case 3:
                ((IptvViewModel) target).loginAccount((Account) value);
                return unit;
            // The counter is reset to 0 before the flag is set to true.
            case 4:
                ((F0_2) target).g(0);
                ((I0_2) value).setValue(Boolean.TRUE);
                return unit;
            case 5: {
                // A second press navigates; the first one only arms the flag.
                I0_2 pressedOnce = (I0_2) value;
                // The flag is never cleared here, so every press after the first calls m().
                if ((Boolean) pressedOnce.getValue()) {
                    ((Q_2) target).m();
                } else {
                    pressedOnce.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                i0.s_2 requester = (i0.s_2) target;
                I0_2 visible = (I0_2) value;
                List items = PlayerScreensKt.items;
                // The flag is cleared before requester.b(), so it stays false even when b()
                // throws; that exception is swallowed.
                visible.setValue(Boolean.FALSE);
                try {
                    requester.b();
                } catch (Exception ignored) {
                }
                return unit;
            }
        }
    }

    /**
     * The general constructor takes target before value.
     */
    public ActionLambda(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
