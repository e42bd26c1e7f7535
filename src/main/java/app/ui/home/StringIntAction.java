/*
 * Serves two composables through one Function2 by mode. Mode 0 replays
 * ChannelComponentsKt.CategoryChip for a text label and count, and mode 1 replays
 * PlayerScreensKt.ChannelItem for a channel. text and count are Object fields that hold a String
 * and an Integer in mode 0, or a Channel and a Function0 in mode 1, depending on which constructor
 * ran. invoke casts them back to those types.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.welnozo.player.data.models.Channel;

public final class StringIntAction implements Function2 {
    public final int mode;
    public final Object text;
    public final boolean isOn;
    public final boolean isEnabled;
    public final androidx.compose.ui.focus.FocusRequester state;
    public final Function0 onClick;
    public final Object count;

    /**
     * Mode 1: the second Function0 is stored in count and becomes ChannelItem's sixth argument.
     */
    public StringIntAction(Channel text, boolean isOn, boolean isEnabled, androidx.compose.ui.focus.FocusRequester state, Function0 onClick, Function0 count, int defaultFlags) {
        this.mode = 1;
        this.text = text;
        this.isOn = isOn;
        this.isEnabled = isEnabled;
        this.state = state;
        this.onClick = onClick;
        this.count = count;
    }

    /**
     * Mode 0: a null count passes through the Integer cast unchanged, because no unboxing happens
     * here.
     */
    public StringIntAction(String text, boolean isOn, boolean isEnabled, Integer count, androidx.compose.ui.focus.FocusRequester state, Function0 onClick, int defaultFlags) {
        this.mode = 0;
        this.text = text;
        this.isOn = isOn;
        this.isEnabled = isEnabled;
        this.count = count;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                {
                    // Both modes convert the constant 1, so the incoming Integer only has to be
                    // non-null.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    androidx.compose.ui.focus.FocusRequester state = this.state;
                    Function0 onClick = this.onClick;
                    ChannelComponentsKt.CategoryChip((String) text, isOn, isEnabled, (Integer) count, state, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onClick = this.onClick;
                    Function0 count = (Function0) this.count;
                    PlayerScreensKt.ChannelItem((Channel) text, isOn, isEnabled, this.state, onClick, count, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
