package app.compose;

/**
 * Z.b_2 wrappers built once in the static initializer. Each wraps a DialogButtons or
 * RestrictionDialogLambda singleton with a fixed int.
 */
public abstract class ComposableLambdas {

    public static final Z.b_2 restrictedConfirmLabel;

    public static final Z.b_2 restrictedDismissLabel;

    public static final Z.b_2 restrictedTitle;

    public static final Z.b_2 pinLabel;

    public static final Z.b_2 ageConfirmLabel;

    public static final Z.b_2 ageDismissLabel;

    public static final Z.b_2 ageTitle;

    public static final Z.b_2 ageMessage;

    static {
        restrictedConfirmLabel = new Z.b_2(233903231, DialogButtons.RESTRICTED_CONFIRM, false);
        restrictedDismissLabel = new Z.b_2(619765633, DialogButtons.RESTRICTED_DISMISS, false);
        // Reading the singleton initializes RestrictionDialogLambda first, so these wrappers never
        // receive null.
        RestrictionDialogLambda restrictionDialogLambda = RestrictionDialogLambda.EMPTY_DEFAULT;
        // Despite its name, EMPTY_DEFAULT is kind 0, which shows the restricted-content title.
        restrictedTitle = new Z.b_2(1057785734, restrictionDialogLambda, false);
        pinLabel = new Z.b_2(-1741828362, RestrictionDialogLambda.PIN_DIALOG, false);
        ageConfirmLabel = new Z.b_2(1794605430, DialogButtons.AGE_CONFIRM, false);
        ageDismissLabel = new Z.b_2(-1053781000, DialogButtons.AGE_DISMISS, false);
        ageTitle = new Z.b_2(-1023258947, RestrictionDialogLambda.AGE_CONFIRM_DIALOG, false);
        ageMessage = new Z.b_2(-299968514, RestrictionDialogLambda.ADULT_CONFIRM_DIALOG, false);
    }
}
