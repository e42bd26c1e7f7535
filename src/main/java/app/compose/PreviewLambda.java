/*
 * Turns a click action into composable content that hands the action and one static label lambda
 * to v0_2.f. kind picks the label from ComposableLambdas, OverlayLambdas or ScreenKeys. All seven
 * branches share one shape: cast the Composer, skip when allowed, and otherwise make the call with
 * the same flag constants. The first branch to read a label field triggers initialization of the
 * class that holds it.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.compose.material3.v0_2;

import app.ui.home.ScreenKeys;


/**
 * kind picks the label: 0 restricted dismiss, 1 age dismiss, 2 DNS dismiss, 3 tertiary, 4
 * secondary, 5 primary, otherwise alternate. onClick is always the click action.
 */
public final class PreviewLambda implements Function2 {
    /**
     * Values outside 0 to 5, including negatives, fall to the default branch.
     */
    public final int kind;
    public final Function0 onClick;

    public PreviewLambda(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0: {
                // flags must be a Number, because the skip test unboxes it.
                Composer composer = (Composer) composerArg;
                // This uses the same skip test as every case: bits 0 and 1 of flags equal 2 and
                // composer.getSkipping() is true.
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = ComposableLambdas.restrictedDismissLabel;
                    // onClick is passed as captured, with no remember step, so the button always gets
                    // the construction-time action.
                    v0_2.f(this.onClick, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Worked values: flags 2 and flags 6 both give 2 after masking and can skip, while
                // flags 3 gives 3 and always emits.
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = ComposableLambdas.ageDismissLabel;
                    v0_2.f(this.onClick, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = OverlayLambdas.dnsDismissLabel;
                    v0_2.f(this.onClick, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The labels for kinds 3 to 5 and the default come from ScreenKeys, so those
                    // branches depend on its static fields.
                    ComposableLambda label = ScreenKeys.tertiaryButtonLabel;
                    v0_2.f(this.onClick, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = ScreenKeys.secondaryButtonLabel;
                    v0_2.f(this.onClick, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = ScreenKeys.primaryButtonLabel;
                    v0_2.f(this.onClick, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                // For example, kind 6 or kind -1 both render the alternate label.
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = ScreenKeys.alternateButtonLabel;
                    v0_2.f(this.onClick, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
