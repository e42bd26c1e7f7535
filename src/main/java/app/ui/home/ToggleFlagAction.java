/*
 * Captures a key, an index and a boolean. When invoked with a Composer and a non-null Integer, it
 * calls ChannelComponentsKtKt.CategoryCountRow with them and with changed flags converted from the
 * constant 1. The values are final, so each call draws the same row.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ToggleFlagAction implements Function2 {
    public final String key;
    public final int index;
    public final boolean value;

    public ToggleFlagAction(String key, int index, int defaultFlags, boolean value) {
        this.key = key;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ChannelComponentsKtKt.CategoryCountRow(key, index, value, composer, changed);
        return Unit.INSTANCE;
    }
}
