package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Mode 0 replays LoginScreenKt.ActivationDialog and mode 1 replays PlayerScreensKt.TrackButton.
 * The fields are shared, so their meaning depends on mode.
 */
public final class MultiModeAction implements K2.p_2 {
    public final int mode;
    public final String name;
    public final K2.a onDone;
    public final int flags;
    public final Object owner;
    public final Object option;
    public final kotlin.Function onSelect;

    /**
     * onSelect holds a K2.q_2 here. flags is passed to ActivationDialog as its last argument,
     * while the converted value is a fixed constant.
     */
    public MultiModeAction(String name, String owner, String option, K2.a onDone, K2.q_2 onSelect, int defaultFlags, int flags) {
        this.mode = 0;
        this.name = name;
        this.owner = owner;
        this.option = option;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    /**
     * Here owner holds the player, name the URL, onDone the error callback, option the config and
     * onSelect the close callback.
     */
    public MultiModeAction(ImageVector player, String url, K2.a onError, Modifier config, K2.l_2 onClose, int flags) {
        this.mode = 1;
        this.owner = player;
        this.name = url;
        this.onDone = onError;
        this.option = config;
        this.onSelect = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = R.d_2.Q(3073);
                    K2.q_2 onSelect = (K2.q_2) this.onSelect;
                    int flags = this.flags;
                    LoginScreenKt.ActivationDialog(name, (String) owner, (String) option, onDone, onSelect, composer, changed, flags);
                    return t2.M_2.a;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Only this mode derives the converted value from flags, with bit 0 set.
                    int changed = R.d_2.Q(flags | 1);
                    ImageVector owner = (ImageVector) this.owner;
                    Modifier option = (Modifier) this.option;
                    K2.l_2 onSelect = (K2.l_2) this.onSelect;
                    PlayerScreensKt.TrackButton(owner, name, onDone, option, onSelect, composer, changed);
                    return t2.M_2.a;
                }
        }
    }
}
