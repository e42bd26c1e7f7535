/*
 * Defers one of three dialog composables until a Composer is supplied:
 * DeviceComposables.TextInputDialog for kind 0, IptvSettingsKt.editTextDialog for kind 1, or
 * IptvSettingsKt.sortModeDialog for any other kind. Each receives the same text, action and
 * callback triple plus a fixed updateChangedFlags(49) value.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import device.DeviceComposables;

import app.ui.home.IptvSettingsKt;


public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Function1 callback;
    public final String text;

    /**
     * The argument order is text, action, callback, changedFlags, kind.
     */
    public ScreenLambda(String text, Function0 action, Function1 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.callback = callback;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0:
                ((Integer) flags).getClass();
                DeviceComposables.TextInputDialog(this.text, this.action, this.callback, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                ((Integer) flags).getClass();
                IptvSettingsKt.editTextDialog(this.text, this.action, this.callback, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).getClass();
                IptvSettingsKt.sortModeDialog(this.text, this.action, this.callback, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
