/*
 * Function0 that clears the captured flag state by calling ChannelComponentsKt.setFlagStateAlt
 * with false. All three switch branches make the same call, so every variant value gives the same
 * result, including values other than 0 and 1.
 */
package app.ui.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int variant;
    public final MutableState flagState;

    public ResetFlagAction(int variant, MutableState flagState) {
        this.variant = variant;
        this.flagState = flagState;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                ChannelComponentsKt.setFlagStateAlt(this.flagState, false);
                return Unit.INSTANCE;
            case 1:
                ChannelComponentsKt.setFlagStateAlt(this.flagState, false);
                return Unit.INSTANCE;
            default:
                ChannelComponentsKt.setFlagStateAlt(this.flagState, false);
                return Unit.INSTANCE;
        }
    }
}
