/*
 * Gives callers such as PreviewLambda and ScreenContentLambda one shared composable for each
 * label, title and message of the restricted-content, PIN and age-confirmation dialogs. Every
 * field is filled exactly once, on first access to the class, and is then reused by every caller.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * ComposableLambda wrappers built once in the static initializer. Each wraps a DialogButtons or
 * RestrictionDialogLambda singleton with a fixed int.
 */
public abstract class ComposableLambdas {

    /**
     * ScreenContentLambda kind 0 passes this label to v0_2.f.
     */
    public static final ComposableLambda restrictedConfirmLabel;

    /**
     * PreviewLambda kind 0 uses this dismiss label.
     */
    public static final ComposableLambda restrictedDismissLabel;

    public static final ComposableLambda restrictedTitle;

    public static final ComposableLambda pinLabel;

    public static final ComposableLambda ageConfirmLabel;

    public static final ComposableLambda ageDismissLabel;

    public static final ComposableLambda ageTitle;

    public static final ComposableLambda ageMessage;

    static {
        // Each composableLambdaInstance call takes an int key, the tracked flag (false here) and
        // the block. Every key in this block differs from the others.
        restrictedConfirmLabel = ComposableLambdaKt.composableLambdaInstance(233903231, false, DialogButtons.RESTRICTED_CONFIRM);
        restrictedDismissLabel = ComposableLambdaKt.composableLambdaInstance(619765633, false, DialogButtons.RESTRICTED_DISMISS);
        // EMPTY_DEFAULT is kind 0 of RestrictionDialogLambda, which draws the restricted-content
        // title text rather than an empty body.
        RestrictionDialogLambda restrictionDialogLambda = RestrictionDialogLambda.EMPTY_DEFAULT;
        restrictedTitle = ComposableLambdaKt.composableLambdaInstance(1057785734, false, restrictionDialogLambda);
        pinLabel = ComposableLambdaKt.composableLambdaInstance(-1741828362, false, RestrictionDialogLambda.PIN_DIALOG);
        ageConfirmLabel = ComposableLambdaKt.composableLambdaInstance(1794605430, false, DialogButtons.AGE_CONFIRM);
        ageDismissLabel = ComposableLambdaKt.composableLambdaInstance(-1053781000, false, DialogButtons.AGE_DISMISS);
        ageTitle = ComposableLambdaKt.composableLambdaInstance(-1023258947, false, RestrictionDialogLambda.AGE_CONFIRM_DIALOG);
        // The message wraps kind 3, the only kind that sets a 14 sp text size.
        ageMessage = ComposableLambdaKt.composableLambdaInstance(-299968514, false, RestrictionDialogLambda.ADULT_CONFIRM_DIALOG);
    }
}
