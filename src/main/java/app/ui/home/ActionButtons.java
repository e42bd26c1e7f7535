/*
 * Draws one of five small composable pieces chosen by variant. Variants 0, 1, 2 and every value
 * outside 0 to 3 emit a text button whose click action is a remembered StateResetAction bound to
 * the shared state. Variant 3 draws a play or pause icon read from that state. Each invoke call is
 * one composition pass: it takes the Composer and the changed flags, may skip the whole group, and
 * otherwise emits the content and returns Unit. Both fields are fixed at construction, so one
 * instance always draws the same piece.
 */
package app.ui.home;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.C0;
import androidx.compose.material3.P_2;
import androidx.compose.material3.v0_2;
import theme.ColorTokens;
import androidx.compose.ui.Modifier;
import java.util.List;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;

public final class ActionButtons implements Function2 {
    /**
     * Picks the branch in invoke. 0, 1 and 2 select fixed button labels, 3 selects the play/pause
     * icon, and any other value falls to the default branch with DownloadKeys.progressKey as its
     * label.
     */
    public final int variant;
    /**
     * Shared holder passed to every StateResetAction built here. Variant 3 also reads it directly,
     * and there its value must be a Boolean.
     */
    public final androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Sentinel that rememberedValue() returns while a slot is still empty; each branch
        // compares against it by identity.
        Object emptyComposerKey = Composer.Companion.getEmpty();
        Unit unitValue = Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (this.variant) {
            case 0: {
                // Every case checks the same condition first: if the low two bits equal 2 and getSkipping()
                // is true, only skipToGroupEnd() runs.
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unitValue;
                    }
                }
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // This replace group wraps only the remember step, so the action's slot stays at a
                // fixed position. Each branch uses its own group key.
                composer.startReplaceGroup(-1252909976);
                Object remembered = composer.rememberedValue();
                // The action is created once, when rememberedValue() returns the sentinel. The state holder is
                // not compared, so a different state passed later still reaches the first action.
                if (remembered == emptyComposerKey) {
                    // The first argument goes to StateResetAction as it stands. The other branches
                    // pass 9, 13 and 18 instead, so each button gets a different StateResetAction
                    // variant bound to the same state.
                    remembered = new StateResetAction(4, mutableState);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                // Must pair with the startReplaceGroup above before v0_2.f emits anything, or the
                // composer's group nesting would be unbalanced.
                composer.endReplaceGroup();
                // Only the action and the label differ between branches 0, 1, 2 and default; every
                // other argument and both trailing integers are identical. A change to the
                // button's layout therefore means editing all four calls.
                v0_2.f(action, null, false, null, null, null, AccountDialogLabels.dismissLabel, composer, 805306374, 510);
                return unitValue;
            }
            case 1: {
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unitValue;
                    }
                }
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                composer.startReplaceGroup(262951990);
                Object remembered = composer.rememberedValue();
                if (remembered == emptyComposerKey) {
                    remembered = new StateResetAction(9, mutableState);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceGroup();
                v0_2.f(action, null, false, null, null, null, DialogLabels.dismissLabel, composer, 805306374, 510);
                return unitValue;
            }
            case 2: {
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unitValue;
                    }
                }
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                composer.startReplaceGroup(1068700491);
                Object remembered = composer.rememberedValue();
                if (remembered == emptyComposerKey) {
                    remembered = new StateResetAction(13, mutableState);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceGroup();
                v0_2.f(action, null, false, null, null, null, SettingKeys.muteKey, composer, 805306374, 510);
                return unitValue;
            }
            case 3: {
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unitValue;
                    }
                }
                List aspectModes = PlayerScreensKt.getAspectModes();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // The state must hold a non-null Boolean. True shows the PlayArrow icon with the label
                // "Play", and false shows the Pause icon with "Pause".
                P_2.a(((Boolean) mutableState.getValue()).booleanValue() ? PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE) : PauseKt.getPause(Icons.Filled.INSTANCE), ((Boolean) mutableState.getValue()).booleanValue() ? "Play" : "Pause", C0.i(Modifier.Companion, 52), ColorTokens.textPrimary, composer, 3456, 0);
                return unitValue;
            }
            // Reached for every variant other than 0 to 3, including negative values.
            default: {
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unitValue;
                    }
                }
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                composer.startReplaceGroup(119743135);
                Object remembered = composer.rememberedValue();
                if (remembered == emptyComposerKey) {
                    remembered = new StateResetAction(18, mutableState);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceGroup();
                v0_2.f(action, null, false, null, null, null, DownloadKeys.progressKey, composer, 805306374, 510);
                return unitValue;
            }
        }
    }

    /**
     * Only stores the two arguments without checks, so an out-of-range variant is accepted and
     * later routed to the default branch.
     */
    public ActionButtons(int variant, androidx.compose.runtime.MutableState state) {
        this.variant = variant;
        this.state = state;
    }
}
