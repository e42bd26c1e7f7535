package app.compose;

public abstract class OverlayLambdas {

    public static final Z.b_2 emptyContent;

    public static final Z.b_2 dnsDismissLabel;

    public static final Z.b_2 dnsTitle;

    static {
        // EMPTY_CONTENT is kind 4, so emptyContent emits nothing.
        RestrictionDialogLambda restrictionDialogLambda = RestrictionDialogLambda.EMPTY_CONTENT;
        emptyContent = new Z.b_2(-1412214451, restrictionDialogLambda, false);
        dnsDismissLabel = new Z.b_2(1186397004, DialogButtons.DNS_DISMISS, false);
        // DNS_DIALOG is kind 5, which RestrictionDialogLambda handles in its default branch.
        dnsTitle = new Z.b_2(-561252527, RestrictionDialogLambda.DNS_DIALOG, false);
    }
}
