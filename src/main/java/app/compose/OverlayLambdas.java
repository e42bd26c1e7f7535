/*
 * Builds three shared composables when the class is first used: an empty content slot, the DNS
 * dialog's dismiss label (used by PreviewLambda kind 2) and the DNS dialog title.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OverlayLambdas {

    public static final ComposableLambda emptyContent;

    public static final ComposableLambda dnsDismissLabel;

    public static final ComposableLambda dnsTitle;

    static {
        RestrictionDialogLambda restrictionDialogLambda = RestrictionDialogLambda.EMPTY_CONTENT;
        // Kind 4 emits nothing in either branch, so this lambda only opens and closes its group.
        emptyContent = ComposableLambdaKt.composableLambdaInstance(-1412214451, false, restrictionDialogLambda);
        dnsDismissLabel = ComposableLambdaKt.composableLambdaInstance(1186397004, false, DialogButtons.DNS_DISMISS);
        dnsTitle = ComposableLambdaKt.composableLambdaInstance(-561252527, false, RestrictionDialogLambda.DNS_DIALOG);
    }
}
