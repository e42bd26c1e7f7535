/*
 * Packs several zero-argument UI actions into one Function0, where kind selects the branch that
 * invoke runs and value and target hold the two captured objects. What value and target must be
 * depends on kind. The branches do the following: set a view model refresh flag and then call a
 * callback; count an int state down; store an Account or log it in; reset a counter and raise a
 * flag; gate back navigation on a flag; or clear a visibility flag and request focus. A wrong
 * object type for the chosen kind fails with ClassCastException when invoke runs.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.welnozo.player.data.models.Account;


import app.iptv2.IptvViewModel;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object value;
    public final Object target;

    /**
     * Fixes kind at 1, so target must really be a MutableIntState even though it is declared as
     * IntState, or the cast in invoke fails.
     */
    public ActionLambda(kotlin.jvm.functions.Function0 value, IntState target) {
        this.kind = 1;
        this.value = value;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((IptvViewModel) target).isRefreshing = true;
                ((kotlin.jvm.functions.Function0) value).invoke();
                return unit;
            case 1: {
                MutableIntState counter = (MutableIntState) target;
                // The counter steps down one per call, and the callback runs only once it is at 1
                // or below. For example, starting at 3, the first call makes it 2, the second
                // makes it 1, and the third invokes value without changing the counter.
                if (counter.getIntValue() > 1) {
                    counter.setIntValue(counter.getIntValue() - 1);
                } else {
                    ((kotlin.jvm.functions.Function0) value).invoke();
                }
                return unit;
            }
            case 2:
                ((MutableState) value).setValue((Account) target);
                return unit;
            case 3:
                ((IptvViewModel) target).loginAccount((Account) value);
                return unit;
            case 4:
                ((MutableIntState) target).setIntValue(0);
                ((MutableState) value).setValue(Boolean.TRUE);
                return unit;
            case 5: {
                // A second press navigates; the first one only arms the flag.
                MutableState pressedOnce = (MutableState) value;
                // The flag is never cleared here, so every press after the first calls popBackStack().
                if ((Boolean) pressedOnce.getValue()) {
                    ((NavHostController) target).popBackStack();
                } else {
                    pressedOnce.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) target;
                MutableState visible = (MutableState) value;
                // The flag is cleared before requester.requestFocus(), so it stays false even when requestFocus()
                // throws; that exception is swallowed.
                visible.setValue(Boolean.FALSE);
                try {
                    requester.requestFocus();
                } catch (Exception ignored) {
                }
                return unit;
            }
        }
    }

    /**
     * The argument order is target, value, kind, which differs from the field order used by the
     * kind 1 constructor.
     */
    public ActionLambda(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
