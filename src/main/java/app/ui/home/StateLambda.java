/*
 * One Function0 that serves three modes, fixed by its constructor. Mode 0 steps through a
 * three-page input flow and calls a Function3 with the collected strings. Mode 1 sends three
 * stored values to IptvViewModel.validateActivation, and mode 2 cycles the player's aspect mode.
 * The shared fields take different roles per mode, with an int index in pager for modes 0 and 2,
 * and invoke casts each field back to what its mode stored.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.ui.PlayerView;

import java.util.List;

import kotlin.Pair;

public final class StateLambda implements Function0 {
    public final int mode;
    public final Object target;
    public final MutableState valueState;
    public final MutableState nameState;
    public final MutableState flagState;
    public final MutableState pager;

    /**
     * Mode 2: pager holds the aspect index, valueState the view and nameState the label. flagState
     * and target are two booleans, both set to true on each call.
     */
    public StateLambda(MutableIntState pager, MutableState valueState, MutableState nameState, MutableState flagState, MutableState target) {
        this.mode = 2;
        this.pager = pager;
        this.valueState = valueState;
        this.nameState = nameState;
        this.flagState = flagState;
        this.target = target;
    }

    /**
     * Mode 0: pager is the page index, and valueState, nameState and flagState hold the strings
     * checked on pages 1, 2 and 3. target is the Function3 called on page 3.
     */
    public StateLambda(Function3 listener, MutableIntState stateValue, MutableState stateResult, MutableState stateId, MutableState stateName) {
        this.mode = 0;
        this.target = listener;
        this.pager = stateValue;
        this.valueState = stateResult;
        this.nameState = stateId;
        this.flagState = stateName;
    }

    /**
     * Mode 1: valueState gates the call as a Boolean, while nameState, flagState and pager supply
     * the three strings given to validateActivation, in that order.
     */
    public StateLambda(app.iptv2.IptvViewModel viewModel, MutableState stateKey, MutableState stateEmail, MutableState stateError, MutableState stateValidating) {
        this.mode = 1;
        this.target = viewModel;
        this.valueState = stateKey;
        this.nameState = stateEmail;
        this.flagState = stateError;
        this.pager = stateValidating;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        MutableState flagState = this.flagState;
        MutableState nameState = this.nameState;
        State valueState = this.valueState;
        switch (mode) {
            case 0:
                {
                    // Advance to the next step once the current field is filled; submit on the last one
                    MutableIntState pager = (MutableIntState) this.pager;
                    int index = pager.getIntValue();
                    // Pages other than 1, 2 and 3, such as 0, do nothing. An empty string keeps
                    // the current page, so page 2 with an empty nameState stays 2.
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3 && ((String) flagState.getValue()).length() > 0) {
                                String value = (String) valueState.getValue();
                                String value1 = (String) nameState.getValue();
                                String value2 = (String) flagState.getValue();
                                ((Function3) target).invoke(value, value1, value2);
                            }
                        } else if (((String) nameState.getValue()).length() > 0) {
                            pager.setIntValue(3);
                        }
                    } else if (((String) valueState.getValue()).length() > 0) {
                        pager.setIntValue(2);
                    }
                    return unit;
                }
            case 1:
                // A true value skips validation entirely, and a null value throws when unboxed.
                if (!(Boolean) valueState.getValue()) {
                    String value = (String) nameState.getValue();
                    String value1 = (String) flagState.getValue();
                    String value2 = (String) this.pager.getValue();
                    ((app.iptv2.IptvViewModel) target).validateActivation(value, value1, value2);
                }
                return unit;
            default:
                {
                    // Cycle to the next resize mode and apply it to the player view
                    MutableIntState pager = (MutableIntState) this.pager;
                    // Wraps with modulo, so with four modes index 3 becomes 0. An empty mode list
                    // makes the modulo throw ArithmeticException.
                    int next = pager.getIntValue() + 1;
                    List aspectModes = PlayerScreensKt.getAspectModes();
                    pager.setIntValue(next % aspectModes.size());
                    View value = (View) valueState.getValue();
                    PlayerView view;
                    if (value instanceof PlayerView) {
                        view = (PlayerView) value;
                    } else {
                        view = null;
                    }
                    if (view != null) {
                        // The resize mode is applied only when the stored view is a PlayerView,
                        // but the label and both flags are updated regardless. Each entry's second
                        // holds the resize mode number and its first holds the label.
                        view.setResizeMode(((Number) ((Pair) aspectModes.get(pager.getIntValue())).getSecond()).intValue());
                    }
                    // The label is read from the same new index that was used for the resize mode.
                    nameState.setValue((String) ((Pair) aspectModes.get(pager.getIntValue())).getFirst());
                    Boolean trueValue = Boolean.TRUE;
                    flagState.setValue(trueValue);
                    ((MutableState) target).setValue(trueValue);
                    return unit;
                }
        }
    }
}
