package app.compose;

import device.DeviceComposables;

import app.ui.home.IptvSettingsKt;

import t2.M_2;

/**
 * Kind 0 opens TextInputDialog, 1 editTextDialog, and any other kind sortModeDialog, all with the
 * same text, action and callback.
 */
public final class ScreenLambda implements K2.p_2 {
    public final int kind;
    public final K2.a action;
    public final K2.l_2 callback;
    public final String text;

    /**
     * The stored fields are the same for every kind. The flag later passed is always the fixed 49.
     */
    public ScreenLambda(String text, K2.a action, K2.l_2 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.callback = callback;
    }

    @Override // K2.p_2
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0:
                ((Integer) flags).getClass();
                DeviceComposables.TextInputDialog(this.text, this.action, this.callback, (androidx.compose.runtime.Composer) composerArg, R.d_2.Q(49));
                return M_2.a;
            case 1:
                ((Integer) flags).getClass();
                IptvSettingsKt.editTextDialog(this.text, this.action, this.callback, (androidx.compose.runtime.Composer) composerArg, R.d_2.Q(49));
                return M_2.a;
            default:
                ((Integer) flags).getClass();
                IptvSettingsKt.sortModeDialog(this.text, this.action, this.callback, (androidx.compose.runtime.Composer) composerArg, R.d_2.Q(49));
                return M_2.a;
        }
    }
}
