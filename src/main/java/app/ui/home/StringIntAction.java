package app.ui.home;

import androidx.compose.runtime.Composer;

import com.welnozo.player.data.models.Channel;

/**
 * Mode 0 replays CategoryChip with a String label and an Integer count. Mode 1 replays ChannelItem
 * with a Channel, and its second callback is stored in count.
 */
public final class StringIntAction implements K2.p_2 {
    public final int mode;
    public final Object text;
    public final boolean isOn;
    public final boolean isEnabled;
    public final androidx.compose.ui.focus.FocusRequester state;
    public final K2.a onClick;
    public final Object count;

    /**
     * Parameter order differs between the two constructors. Here count comes last after onClick,
     * while the other constructor takes it before state.
     */
    public StringIntAction(Channel text, boolean isOn, boolean isEnabled, androidx.compose.ui.focus.FocusRequester state, K2.a onClick, K2.a count, int defaultFlags) {
        this.mode = 1;
        this.text = text;
        this.isOn = isOn;
        this.isEnabled = isEnabled;
        this.state = state;
        this.onClick = onClick;
        this.count = count;
    }

    public StringIntAction(String text, boolean isOn, boolean isEnabled, Integer count, androidx.compose.ui.focus.FocusRequester state, K2.a onClick, int defaultFlags) {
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
                    int changed = R.d_2.Q(1);
                    androidx.compose.ui.focus.FocusRequester state = this.state;
                    K2.a onClick = this.onClick;
                    ChannelComponentsKt.CategoryChip((String) text, isOn, isEnabled, (Integer) count, state, onClick, composer, changed);
                    return t2.M_2.a;
                }
            default:
                {
                    int changed = R.d_2.Q(1);
                    K2.a onClick = this.onClick;
                    // In mode 1, count holds a callback, not a number.
                    K2.a count = (K2.a) this.count;
                    PlayerScreensKt.ChannelItem((Channel) text, isOn, isEnabled, this.state, onClick, count, composer, changed);
                    return t2.M_2.a;
                }
        }
    }
}
