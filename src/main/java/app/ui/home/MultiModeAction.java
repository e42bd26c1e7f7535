/*
 * Serves two composables through one Function2: mode 0 replays LoginScreenKt.ActivationDialog and
 * mode 1 replays PlayerScreensKt.TrackButton. Each constructor fixes the mode and fills the shared
 * Object and kotlin.Function fields with the types its branch later casts back. This keeps the
 * mode and the field contents in step.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MultiModeAction implements Function2 {
    /**
     * Set only by the constructors: 0 for the dialog form and 1 for the button form. invoke treats
     * any value other than 0 as the button.
     */
    public final int mode;
    public final String name;
    public final Function0 onDone;
    public final int flags;
    public final Object owner;
    public final Object option;
    public final kotlin.Function onSelect;

    /**
     * onSelect holds a Function3 here. flags is passed to ActivationDialog as its last argument,
     * while the converted value is a fixed constant.
     */
    public MultiModeAction(String name, String owner, String option, Function0 onDone, Function3 onSelect, int defaultFlags, int flags) {
        this.mode = 0;
        this.name = name;
        this.owner = owner;
        this.option = option;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    /**
     * The ImageVector goes into owner, the url string into name, onError into onDone, the Modifier
     * into option and onClose into onSelect. invoke reads them back in those roles.
     */
    public MultiModeAction(ImageVector player, String url, Function0 onError, Modifier config, Function1 onClose, int flags) {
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
                    int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    // Cast back to Function3, which matches what the first constructor stored.
                    Function3 onSelect = (Function3) this.onSelect;
                    int flags = this.flags;
                    LoginScreenKt.ActivationDialog(name, (String) owner, (String) option, onDone, onSelect, composer, changed, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Sets bit 0 of the stored flags before conversion, so 8 becomes 9.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ImageVector owner = (ImageVector) this.owner;
                    Modifier option = (Modifier) this.option;
                    Function1 onSelect = (Function1) this.onSelect;
                    PlayerScreensKt.TrackButton(owner, name, onDone, option, onSelect, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
