package app.ui.home;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Draws a TextButton whose click action is remembered per onClick. Variant 0 shows settingsKey
 * content and any other variant shows errorKey.
 */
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
    public Object invoke(Object composer, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Skip check: when the low two bits equal 2 and the composer is skipping, the body
                // is not re-run.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceableGroup(855799050);
                    boolean changed = composer2.changed(this.onClick);
                    Function1 function1 = this.onClick;
                    MutableState obj = this.textState;
                    Object objRememberedValue = composer2.rememberedValue();
                    // The action is rebuilt only when onClick changes or nothing is remembered
                    // yet. Changes to textState do not rebuild it.
                    if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new SearchFieldAction(function1, obj, 1);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    composer2.endReplaceableGroup();
                    // Enabled only once exactly four characters have been entered
                    ButtonKt.TextButton((Function0) objRememberedValue, null, ((String) obj.getValue()).length() == 4, null, null, null, null, null, null, (Function3) ScreenKeys.settingsKey, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceableGroup(1707941195);
                    boolean changed2 = composer3.changed(this.onClick);
                    Function1 function1u = this.onClick;
                    MutableState ms = this.textState;
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (changed2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same remember rule as variant 0, building the action with variant 2.
                        objRememberedValue2 = new SearchFieldAction(function1u, ms, 2);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    composer3.endReplaceableGroup();
                    // This button is always disabled.
                    ButtonKt.TextButton((Function0) objRememberedValue2, null, false, null, null, null, null, null, null, (Function3) ScreenKeys.errorKey, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
