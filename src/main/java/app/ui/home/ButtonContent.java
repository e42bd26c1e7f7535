/*
 * Supplies the content of a composable slot that draws a single TextButton, in one of two forms
 * chosen by variant. Each form remembers a SearchFieldAction built from onClick and the shared
 * text state and uses it as the button's click handler, rebuilding it only when onClick changes.
 * Variant 0 shows the settingsKey content and ties enablement to the text length; any other
 * variant shows errorKey.
 */
package app.ui.home;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContent implements Function2 {
    public final int variant;
    public final Function1 onClick;
    public final MutableState textState;

    public ButtonContent(Function1 onClick, MutableState textState, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.textState = textState;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unless the changed flags report no change (low two bits equal to 2) while the
                // composer is skipping, the button is emitted again; otherwise skipToGroupEnd
                // keeps the previous output.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(855799050);
                    boolean changed = composer.changed(this.onClick);
                    Function1 onClick = this.onClick;
                    MutableState textState = this.textState;
                    Object remembered = composer.rememberedValue();
                    // The remembered action is replaced when onClick changed, or on first
                    // composition while the slot is still empty; a new textState alone does not
                    // rebuild it.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SearchFieldAction(onClick, textState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceableGroup();
                    // Enabled only once exactly four characters have been entered
                    ButtonKt.TextButton((Function0) remembered, null, ((String) textState.getValue()).length() == 4, null, null, null, null, null, null, (Function3) ScreenKeys.settingsKey, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(1707941195);
                    boolean changed = composer.changed(this.onClick);
                    Function1 onClick = this.onClick;
                    MutableState textState = this.textState;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SearchFieldAction(onClick, textState, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceableGroup();
                    // The default mask 510 sets one more bit than the 506 used above, the one for
                    // enabled, so this button takes the enabled default instead of the false
                    // argument.
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ScreenKeys.errorKey, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
